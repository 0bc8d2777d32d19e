/*
 * Shows the login protocol dialog with a title, a message with tappable link ranges, and cancel
 * and confirm buttons. The init block inflates the layout and wires both buttons, the setters fill
 * the title and message, and create() refuses an empty message. Confirm notifies the listener and
 * then dismisses the dialog, while cancel only notifies it and leaves the dialog open. The builder
 * is also a Runnable, and running it closes the dialog if it is still showing.
 */
package com.pelrefen.module.login.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.login.R

class ProtocolDialog {

    class Builder constructor(
        context: Context
    ) : BaseDialog.Builder<Builder>(context), Runnable, BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {

        /**
         * Views are looked up on first use, after init has set the content view.
         */
        private val messageView by lazy { findViewById<TextView>(R.id.login_tv_message_message) }
        private val titleView by lazy { findViewById<TextView>(R.id.titleView) }
        private val cancelView by lazy { findViewById<TextView>(R.id.cancelView) }
        private val confirmView by lazy { findViewById<TextView>(R.id.confirmView) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.login_protocol_dialog)
            setCanceledOnTouchOutside(false)

            setOnClickListener(cancelView)
            setOnClickListener(confirmView)
        }

        override fun create(): BaseDialog {
            // Throws IllegalArgumentException when no message text has been set, so setMessage
            // must be called before create().
            if ("" == messageView?.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onShow(dialog: BaseDialog?) {

        }

        override fun onDismiss(dialog: BaseDialog?) {

        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.confirmView -> {
                    listener?.onConfirm(dialog)
                    dismiss()
                }

                // There is no dismiss call here, so the dialog stays open after onCancel.
                R.id.cancelView -> {
                    listener?.onCancel(dialog)
                }

                else -> {}
            }
        }

        override fun run() {
            // The isShowing check makes a run after the dialog has closed do nothing.
            if (isShowing) {
                dismiss()
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        fun setTitle(title: String): Builder {
            titleView?.text = title
            return this
        }

        /**
         * Spans are (start, end) character offsets with an exclusive end: in "Agree to Terms" the
         * pair (9, 14) marks "Terms". Each range is drawn in the fixed blue with no underline.
         */
        fun setMessage(text: CharSequence?, spans: List<Pair<Int, Int>>): Builder {
            val string = SpannableString(text)
            for ((start, end) in spans) {
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Reads the listener at tap time and passes back this span's offsets, so
                        // the listener can tell which link was tapped.
                        listener?.onLinkClick(dialog, start, end)
                    }

                    /**
                     * 修改效果
                     */
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)

                        // 设置文字的颜色
                        ds.color = Color.parseColor("#1980FF")
                        // 去掉下划线
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            messageView?.text = string
            // The ClickableSpans need this to receive taps.
            messageView?.movementMethod = LinkMovementMethod.getInstance()

            return this
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        /**
         * Empty by default, so implementers need only onConfirm and onLinkClick.
         */
        fun onCancel(dialog: BaseDialog?) {}

        fun onLinkClick(dialog: BaseDialog?, start: Int, end: Int)
    }
}
