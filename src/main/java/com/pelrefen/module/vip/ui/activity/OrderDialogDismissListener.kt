/*
 * BaseDialog click callback that dismisses the dialog when its LinearLayout is clicked; a null
 * dialog is ignored.
 */
package com.pelrefen.module.vip.ui.activity

import android.widget.LinearLayout
import com.pelrefen.composition.base.widget.BaseDialog

class OrderDialogDismissListener : BaseDialog.OnClickListener<LinearLayout> {
    override fun onClick(dialog: BaseDialog?, view: LinearLayout) {
        dialog?.dismiss()
    }
}
