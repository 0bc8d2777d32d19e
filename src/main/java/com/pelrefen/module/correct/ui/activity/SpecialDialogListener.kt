/*
 * Dialog listener whose right-button handler runs the supplied callback first and then dismisses
 * the dialog if one is given; cancel keeps the interface default.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.correct.ui.widget.CorrectSepcialDialog

internal class SpecialDialogListener(private val onRightCallback: () -> Unit): CorrectSepcialDialog.OnListener {
    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }

    override fun onRight(dialog: BaseDialog?) {
        super.onRight(dialog)
        onRightCallback.invoke()
        dialog?.dismiss()
    }
}
