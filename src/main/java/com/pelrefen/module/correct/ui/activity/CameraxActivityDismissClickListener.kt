/*
 * Click handler that dismisses the dialog and nothing else. The clicked view is ignored, and a
 * null dialog is skipped.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView

internal class CameraxActivityDismissClickListener : BaseDialog.OnClickListener<SmartTextView> {
    override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
        dialog?.dismiss()
    }
}
