/*
 * On a back key event, closes the dialog and finishes CameraxActivity.
 */
package com.pelrefen.module.correct.ui.activity

import android.view.KeyEvent
import com.pelrefen.composition.base.widget.BaseDialog

internal class CameraxActivityBackKeyListener(private val activity: CameraxActivity) :  BaseDialog.OnKeyListener {
    override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
            activity.finish()
        }
        // Returning false means the event is not reported as consumed.
        return false
    }
}
