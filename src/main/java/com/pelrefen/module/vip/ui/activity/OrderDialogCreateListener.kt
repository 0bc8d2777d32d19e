/*
 * BaseDialog create callback whose onCreate leaves the dialog untouched.
 */
package com.pelrefen.module.vip.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog

class OrderDialogCreateListener : BaseDialog.OnCreateListener{
    override fun onCreate(dialog: BaseDialog?) {

    }
}
