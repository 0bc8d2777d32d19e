/*
 * Builds a confirmation-style dialog with a title, a subtitle and optional cancel and confirm
 * buttons. The Builder sets the layout in its init block and then registers itself as click
 * handler on four views. Callers chain setData and setListener, and onClick routes each tap either
 * to dismissal or to the listener.
 */
package com.pelrefen.module.correct.ui.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.correct.R

class CorrectSepcialDialog {
    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface OnListener {
        /**
         * 取消按钮
         */
        fun onCancel(dialog: BaseDialog?) {}

        /**
         * 确定按钮
         */
        fun onRight(dialog: BaseDialog?) {}
    }

    class Builder(activity: Activity): BaseDialog.Builder<Builder?>(activity), BaseDialog.OnDismissListener{
        /**
         * Each view is looked up lazily on first access, and that first access happens in init, so
         * setContentView must stay ahead of the setOnClickListener calls there.
         */
        private val cancelView: TextView?  by lazy { findViewById(R.id.cancelView) }
        private val rightView: TextView?  by lazy { findViewById(R.id.rightView) }
        private val backView: ImageView?  by lazy { findViewById(R.id.backView) }
        private val titleView: TextView?  by lazy { findViewById(R.id.titleView) }
        private val subTitleView: TextView?  by lazy { findViewById(R.id.subTitleView) }
        private val container: ConstraintLayout?  by lazy { findViewById(R.id.container) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.correct_special_dialog)
            setOnClickListener(cancelView)
            setOnClickListener(rightView)
            setOnClickListener(backView)
            setOnClickListener(container)
        }

        /**
         * Both visibility flags default to true, so callers pass only the text unless they want to
         * hide a button; the same builder is returned for chaining.
         */
        fun setData(titleData: String, subTitleData: String,showLeftBtn: Boolean = true,showRightBtn: Boolean = true): Builder {
            titleView?.text = titleData
            subTitleView?.text = subTitleData
            cancelView?.setVisible(showLeftBtn)
            rightView?.setVisible(showRightBtn)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            // Back and cancel dismiss without calling the listener, and a tap on the container
            // does the same below.
            if (view == backView || view == cancelView) {
                dismiss()
            }
            else if (view == rightView) {
                // Confirm does not dismiss; the listener receives the dialog and decides whether
                // to close it.
                listener?.onRight(getDialog())
            }
            else if (view == container) {
                dismiss()
            }
        }
        override fun onDismiss(dialog: BaseDialog?) {

        }


    }

}
