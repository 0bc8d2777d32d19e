/*
 * Message dialog built on the common dialog: its builder puts the message layout into the common
 * content area and turns confirm and cancel clicks into listener calls, dismissing the dialog
 * first.
 */
package com.pelrefen.composition.common.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.CommonDialog
import com.pelrefen.composition.common.R

/**
 * 消息对话框：一段文字加取消、确定按钮
 */
class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        /**
         * Looked up lazily, after init has inflated the message layout into the container.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_message_message) }

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.common_message_dialog)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_ui_confirm -> {
                    autoDismiss()
                    listener?.onConfirm(getDialog())
                }

                R.id.tv_ui_cancel -> {
                    autoDismiss()
                    listener?.onCancel(getDialog())
                }
            }
        }

        fun setMessage(@StringRes id: Int): Builder {
            // Resolves the string resource and then applies it like plain text.
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        /**
         * Empty by default, so implementers need only onConfirm.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
