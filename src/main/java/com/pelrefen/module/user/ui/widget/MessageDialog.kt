/*
 * A message dialog with confirm and cancel buttons, built on CommonDialog.Builder. The builder
 * sets its custom layout in init, and setMessage writes into the message view. create refuses to
 * build while that text is empty. A click on confirm or cancel first calls autoDismiss and then
 * passes the dialog to the listener, if one is set.
 */
package com.pelrefen.module.user.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.CommonDialog
import com.pelrefen.module.user.R

class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        /**
         * The lookup is lazy, so it runs on first use, after init has set the custom layout. When
         * the view is absent, setMessage does nothing.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_message_message) }

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.user_message_dialog)
        }

        override fun create(): BaseDialog {
            // 消息内容为空时不允许创建对话框
            if ("" == messageView?.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_ui_confirm -> run {
                    autoDismiss()
                    listener?.onConfirm(getDialog())
                }

                R.id.tv_ui_cancel -> run {
                    autoDismiss()
                    listener?.onCancel(getDialog())
                }

                else -> {}
            }
        }

        fun setMessage(@StringRes id: Int): Builder {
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
         * The default body is empty, so an implementer need only override onConfirm.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
