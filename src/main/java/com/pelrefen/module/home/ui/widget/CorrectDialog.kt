/*
 * Builds a dialog from the home_correct_dialog layout with a close icon and a go-correct text. A
 * tap on either one dismisses the dialog and then reports to the optional OnListener: the close
 * icon as a cancel, the go-correct text as a selection carrying the fixed id 11. When run as a
 * Runnable, the builder closes the dialog only if it is still showing.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.home.R

class CorrectDialog {
    /**
     * Outcome callback; onCancel has an empty default, so an implementer may supply only
     * onSelected.
     */
    interface OnListener {
        fun onSelected(dialog: BaseDialog?, id: Int)
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {
        private val closeView by lazy { findViewById<ImageView>(R.id.closeView) }
        private val goCorrectView by lazy { findViewById<TextView>(R.id.goCorrectView) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.home_correct_dialog)
            // Passing the lazy views here resolves them right after setContentView, so the lookups
            // find the inflated layout.
            setOnClickListener(closeView)
            setOnClickListener(goCorrectView)
        }

        /**
         * [View.OnClickListener]
         */
        override fun onClick(view: View) {
            if (view === closeView) {
                dismiss()
                // The listener is called after dismiss, so it gets the dialog already closing
                // rather than one still on screen.
                listener?.onCancel(getDialog())
            } else if (view === goCorrectView) {
                // 选中之后关闭对话框
                dismiss()
                listener?.onSelected(getDialog(), 11)
            }
        }

        /**
         * [BaseDialog.OnShowListener]
         */
        override fun onShow(dialog: BaseDialog?) {

        }

        /**
         * [BaseDialog.OnDismissListener]
         */
        override fun onDismiss(dialog: BaseDialog?) {

        }

        /**
         * [Runnable]
         */
        override fun run() {
            // The isShowing check makes a late or repeated run a no-op.
            if (isShowing()) {
                dismiss()
            }
        }
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }

}
