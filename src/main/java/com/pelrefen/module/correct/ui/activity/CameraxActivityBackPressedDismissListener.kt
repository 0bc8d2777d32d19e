/*
 * Click handler that only dismisses the dialog and leaves the activity running. A null dialog does
 * nothing.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView

internal class CameraxActivityBackPressedDismissListener: BaseDialog.OnClickListener<SmartTextView> {
    override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
        dialog?.dismiss()
    }
}
