/*
 * Key listener that returns false for every event, so no key is consumed.
 */
package com.pelrefen.module.home.ui.fragment

import android.view.KeyEvent
import com.pelrefen.composition.base.widget.BaseDialog

internal class IgnoreKeyListener : BaseDialog.OnKeyListener {
    override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
        return false
    }
}
