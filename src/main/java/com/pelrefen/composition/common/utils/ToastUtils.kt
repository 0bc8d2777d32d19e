/*
 * Shows short messages to the user. The public toast overloads hand the text or string resource
 * straight to Toaster. Separately, the private helpers keep one shared Toast that is built or
 * updated on the main thread and then shown.
 */
package com.pelrefen.composition.common.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.common.ui.dialog.TipsDialog
import com.hjq.toast.Toaster

/**
 * The single Toast that the private helpers share; it is reused below Android P and replaced from
 * P onward.
 */
private var mToast: Toast? = null


/**
 * This handler is created on first use and bound to the main looper, so the toast is built and
 * shown on the UI thread.
 */
private val mToastHandler by lazy { Handler(Looper.getMainLooper()) }

private fun postToast(
        text: String,
        duration: Int) {
    mToastHandler.post {
        setToast(text, duration)
        mToast?.show()
    }
}

private fun setToast(
        text: String,
        duration: Int) {
    // Below P, the existing toast gets the new text and duration. From P onward, the old toast is
    // cancelled and a new one is made.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.context, text, duration)
        } else {
            mToast?.setDuration(duration)
            mToast?.setText(text)
        }
    } else {
        if (mToast != null) {
            mToast?.cancel()
            mToast = null
        }
        mToast = Toast.makeText(BaseApplication.context, text, duration)
    }

    // Centering is applied again to whichever instance the branch above left in place.
    mToast?.setGravity(Gravity.CENTER, 0, 0)
}

/**
 * 居中显示Toast
 */
@JvmOverloads
fun toast(
        context: Context,
        @StringRes id: Int,
        type: Int = TipsDialog.ICON_NULL,
        duration: Int = Toast.LENGTH_SHORT) {

    // Only the resource id reaches Toaster; context, type and duration do not affect what is
    // shown.
    Toaster.show(id);

}

/**
 * 居中显示Toast
 */
@JvmOverloads
fun toast(
        context: Context,
        text: String,
        type: Int = TipsDialog.ICON_NULL,
        duration: Int = Toast.LENGTH_SHORT) {
    Toaster.show(text);

}
