/*
 * Toast-like dialog with an icon and a message. It cannot be cancelled, leaves the screen
 * undimmed, uses the system toast animation and schedules its own dismiss two seconds after each
 * show.
 */
package com.pelrefen.composition.common.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.R

/**
 * 提示框：图标加文字，显示一段时间后自动关闭
 */
class TipsDialog {

    companion object {
        /** 不显示图标 */
        const val ICON_NULL = 0

        @DrawableRes
        val ICON_FINISH = R.drawable.base_ic_toast_success

        @DrawableRes
        val ICON_ERROR = R.drawable.base_ic_toast_error

        /**
         * Milliseconds between showing the dialog and the scheduled dismiss.
         */
        private const val DURATION = 2000L
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val iconView: ImageView? by lazy { findViewById(R.id.iv_tips_icon) }
        private val messageView: TextView? by lazy { findViewById(R.id.tv_tips_message) }
        /**
         * Bound to the main looper so the delayed dismiss runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        init {
            setContentView(R.layout.common_tips_dialog)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
            // Each show schedules its own dismiss, DURATION after it.
            addOnShowListener { dialog -> handler.postDelayed({ dialog.dismiss() }, DURATION) }
        }

        fun setIcon(@DrawableRes id: Int): Builder {
            // ICON_NULL, which is 0, hides the icon; any other id is shown, so ICON_FINISH or
            // ICON_ERROR picks the success or error drawable.
            if (id == ICON_NULL) {
                iconView?.visibility = View.GONE
            } else {
                iconView?.visibility = View.VISIBLE
                iconView?.setImageResource(id)
            }
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }
    }
}
