/*
 * Builds a dialog that shows a title, a block of detail text and a close button. The Builder sets
 * the layout in its init block and registers the close view for clicks and itself as show and
 * dismiss listener. setTitle and setContentDetail write into views found by id on first use. A
 * close tap dismisses the dialog, then reports to the optional listener, and run() lets the
 * Builder be posted as a Runnable that closes the dialog only if it is still on screen.
 */
package com.pelrefen.module.correct.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.correct.R

class ContentDetailDialog {

    interface OnListener {
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), Runnable, View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        /**
         * Lazy, so the id lookup runs on first access, which is the setOnClickListener call made
         * after setContentView has set the layout.
         */
        private val closeView: ImageView? by lazy {
             findViewById<ImageView>(R.id.backView)
        }

        private val titleView: TextView? by lazy {
            findViewById<TextView>(R.id.titleView)
        }

        private val contentDetailView: TextView? by lazy {
            findViewById<TextView>(R.id.contentDetailView)
        }

        private var listener: OnListener? = null

        init {

            // Must come before setOnClickListener, since closeView's lazy lookup needs this layout
            // in place.
            setContentView(R.layout.correct_content_detail_dialog)
            setOnClickListener(closeView)

            addOnShowListener(this)
            addOnDismissListener(this)
        }

        override fun onShow(dialog: BaseDialog?) {
        }


        override fun onDismiss(dialog: BaseDialog?) {
        }

        override fun onClick(view: View) {

            when(view) {
                // The dialog is dismissed first; onCancel then receives the dialog from
                // getDialog(), and does nothing unless the listener overrides it.
                closeView -> {
                    dismiss()
                    listener?.onCancel(getDialog())
                }
            }
        }

        fun setTitle(title: String): Builder {

            titleView?.text = title
            return this
        }

        fun setContentDetail(contentDetail: String): Builder {
            contentDetailView?.text = contentDetail
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * 对话框仍在显示时关闭
         */
        override fun run() {

            if (isShowing) {
                dismiss()
            }
        }
    }
}
