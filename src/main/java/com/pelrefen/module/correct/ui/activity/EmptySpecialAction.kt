package com.pelrefen.module.correct.ui.activity

/**
 * Shared no-op for places that require a () -> Unit action.
 */
private object EmptySpecialAction: () -> Unit {
    override fun invoke() {
        // Default action: does nothing
    }
}
