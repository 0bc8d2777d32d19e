/*
 * Builds a promotional dialog from the home_sale_dialog layout with a close button and a
 * go-correct button. Each button first dismisses the dialog and then notifies the optional
 * OnListener: close calls onCancel, and go-correct calls onSelected with the fixed id 11. The
 * builder is also a Runnable whose run closes the dialog only while it is showing, so it can be
 * handed to anything that runs a Runnable.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.home.R

class SaleDialog {
    interface OnListener {
        fun onCancel(dialog: BaseDialog?) {}
        /**
         * onCancel has an empty default body, so implementers only have to supply onSelected.
         */
        fun onSelected(dialog: BaseDialog?, id: Int)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {

        private var listener: OnListener? = null
        private val closeView: ImageView? by lazy { findViewById(R.id.closeView) }
        private val goCorrectView: TextView? by lazy { findViewById(R.id.goCorrectView) }

        /**
         * setContentView comes first so that the lazy findViewById lookups triggered by
         * setOnClickListener have a layout to search.
         */
        init {
            // 设置点击事件监听器
            setContentView(R.layout.home_sale_dialog)
            setOnClickListener(closeView)
            setOnClickListener(goCorrectView)
        }

        override fun run() {
            if (isShowing) {
                dismiss()
            }
        }

        override fun onClick(view: View) {
            when (view) {
                closeView -> {
                    dismiss()
                    listener?.onCancel(dialog)
                }

                goCorrectView -> {
                    dismiss()
                    listener?.onSelected(dialog, 11)
                }
            }
        }

        override fun onShow(dialog: BaseDialog?) {}

        override fun onDismiss(dialog: BaseDialog?) {}

        // 设置 Cancel 监听器
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
