/*
 * Shows a login message dialog with cancel and confirm buttons, where chosen ranges of the message
 * can be tapped as links. The init block inflates the layout and wires the buttons, the setters
 * fill the message, and create() refuses an empty message. Button taps and link taps all go to one
 * OnListener, and both buttons dismiss the dialog after notifying it.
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
import androidx.annotation.StringRes
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.login.R

class MessageDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Views are looked up on first use, so they resolve only after init has set the content
         * view.
         */
        private val messageView by lazy { findViewById<TextView>(R.id.login_tv_message_message) }
        private val cancelView by lazy { findViewById<TextView>(R.id.cancelView) }
        private val confirmView by lazy { findViewById<TextView>(R.id.confirmView) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.login_message_dialog)
            // Tapping outside does not close the dialog.
            setCanceledOnTouchOutside(false)

            setOnClickListener(cancelView)
            setOnClickListener(confirmView)
        }

        override fun create(): BaseDialog {
            // An empty message makes create() throw IllegalArgumentException, so a setMessage call
            // must come before it.
            if ("" == messageView?.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.confirmView -> {
                    listener?.onConfirm(dialog)
                    dismiss()
                }

                R.id.cancelView -> {
                    listener?.onCancel(dialog)
                    dismiss()
                }

                else -> {}
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }

        /**
         * Each pair is a start (inclusive) and end (exclusive) character offset into text, for
         * example (5, 10) in "Read Terms here" covers "Terms"; offsets outside the text make
         * setSpan throw.
         */
        fun setMessage(text: CharSequence?, spans: List<Pair<Int, Int>>): Builder {
            val string = SpannableString(text)
            for ((start, end) in spans) {
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The listener is read at tap time, so setListener may be called after
                        // setMessage; the same offsets are passed back so the listener can tell
                        // which link was tapped.
                        listener?.onLinkClick(dialog, start, end)
                    }

                    /**
                     * 修改效果
                     */
                    override fun updateDrawState(ds: TextPaint) {
                        // super runs first so the colour and underline set below override its
                        // defaults.
                        super.updateDrawState(ds)

                        // 设置文字的颜色
                        ds.color = Color.parseColor("#1980FF")
                        // 去掉下划线
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            messageView?.text = string
            // Without LinkMovementMethod the ClickableSpans receive no taps.
            messageView?.movementMethod = LinkMovementMethod.getInstance()

            return this
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        /**
         * Has an empty default, so implementers need only onConfirm and onLinkClick.
         */
        fun onCancel(dialog: BaseDialog?) {}

        fun onLinkClick(dialog: BaseDialog?, start: Int, end: Int)
    }
}
