/*
 * Click handler that dismisses the dialog, if there is one, and then finishes the owning
 * CameraxActivity.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog

internal class CameraxActivityFinishClickListener(private val activity: CameraxActivity) :  BaseDialog.OnClickListener<TextView> {
    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()
        activity.finish()
    }
}
