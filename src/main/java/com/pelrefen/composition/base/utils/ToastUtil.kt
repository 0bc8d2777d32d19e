package com.pelrefen.composition.base.utils

import com.pelrefen.composition.base.R

import h9.n_2
import h9.p_2
import j9.b_2

object ToastUtil {
    /**
     * Both public helpers share this path and differ only in the layout resource used for the
     * toast view.
     */
    private fun showToast(message: String, layoutId: Int) {
        val config = n_2()
        config.a = message
        config.e = b_2(layoutId)
        p_2.B(config)
    }

    fun showErrorToast(message: String) {
        showToast(message, R.layout.base_toast_error_layout)
    }

    fun showSuccessToast(message: String) {
        showToast(message, R.layout.base_toast_success_layout)
    }
}
