package com.pelrefen.module.correct.ui.vm

/**
 * Update user profile failed.
 */
internal fun CorrectViewModel.updateUserFailed() {
    changeStateView(loadingDialog = true)
}
