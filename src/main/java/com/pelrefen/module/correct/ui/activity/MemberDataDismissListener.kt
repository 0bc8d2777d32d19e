/*
 * Click handler for a SmartTextView that only dismisses the dialog, and does nothing when the
 * dialog is null.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView

class MemberDataDismissListener() : BaseDialog.OnClickListener<SmartTextView> {
    override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
        dialog?.dismiss()
    }

}
