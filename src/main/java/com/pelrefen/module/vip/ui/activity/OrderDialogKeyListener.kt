/*
 * BaseDialog key callback that returns false for every key event, including when the dialog or
 * event is null.
 */
package com.pelrefen.module.vip.ui.activity

import android.view.KeyEvent
import com.pelrefen.composition.base.widget.BaseDialog

class OrderDialogKeyListener : BaseDialog.OnKeyListener{
    override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
        return false
    }
}
