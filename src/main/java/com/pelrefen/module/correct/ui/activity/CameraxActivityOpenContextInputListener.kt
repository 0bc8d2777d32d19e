package com.pelrefen.module.correct.ui.activity

import android.view.View
import com.pelrefen.composition.base.utils.aRouterJump

/**
 * Stateless shared click handler that opens the text-input route with no extras.
 */
internal object CameraxActivityOpenContextInputListener : (View) -> Unit {
    override fun invoke(view: View) {
        aRouterJump("/module_correct/ContextInputActivity")
    }
}
