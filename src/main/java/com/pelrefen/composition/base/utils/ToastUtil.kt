/*
 * Shows error or success toasts through the Toaster library. Each public method picks a layout
 * resource and hands it to one shared private builder.
 */
package com.pelrefen.composition.base.utils

import com.pelrefen.composition.base.R

import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle

object ToastUtil {
    private fun showToast(message: String, layoutId: Int) {
        // A new ToastParams is built per call, so one toast's style never carries over to the
        // next.
        val config = ToastParams()
        config.text = message
        config.style = CustomToastStyle(layoutId)
        Toaster.show(config)
    }

    fun showErrorToast(message: String) {
        showToast(message, R.layout.base_toast_error_layout)
    }

    fun showSuccessToast(message: String) {
        showToast(message, R.layout.base_toast_success_layout)
    }
}
