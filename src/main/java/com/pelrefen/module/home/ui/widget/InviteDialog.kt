/*
 * Builds an invite dialog whose light image spins slowly for as long as the builder is in use,
 * with a close icon and a tappable main image. The rotation starts in the builder's constructor
 * and is cleared whenever dismiss runs. Both taps dismiss first; the close icon then reports a
 * cancel, and the image reports a selection with the fixed id 11 to the optional OnListener.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.home.R

class InviteDialog {
    interface OnListener {
        fun onSelected(dialog: BaseDialog?, id: Int)
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {
        private val closeView by lazy { findViewById<ImageView>(R.id.closeView) }
        private val imageView by lazy { findViewById<ImageView>(R.id.imageView) }
        /**
         * The view that spins; it is looked up lazily the first time startImageRotation touches
         * it.
         */
        private val lightView by lazy { findViewById<ImageView>(R.id.lightView) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.home_invite_dialog)
            setOnClickListener(closeView)
            // Starting the spin in init means it begins as the builder is built, before the dialog
            // is shown.
            setOnClickListener(imageView)
            // 启动图片旋转动画
            startImageRotation()
        }

        /**
         * 开始图片旋转动画
         */
        private fun startImageRotation() {
            // 创建旋转动画
            val rotateAnimation = RotateAnimation(
                0f,  // 起始角度
                360f, // 结束角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心点X坐标（相对自身）
                Animation.RELATIVE_TO_SELF, 0.5f // 旋转中心点Y坐标（相对自身）
            )
            // 设置动画参数
            rotateAnimation.duration = 20000L // 20秒转一圈
            // With a 20000 ms turn, the image moves 360 degrees in 20 seconds, 18 degrees per
            // second, at a steady rate because of the linear interpolator.
            rotateAnimation.repeatCount = Animation.INFINITE // 无限循环
            rotateAnimation.interpolator = LinearInterpolator()
            // 应用动画到ImageView
            lightView?.startAnimation(rotateAnimation)
        }

        /**
         * 停止图片旋转动画
         */
        private fun stopImageRotation() {
            lightView?.clearAnimation()
        }

        /**
         * 在dismiss时停止动画
         */
        override fun dismiss() {
            // The base dismiss runs first, and the endless animation is cleared afterwards so it
            // does not keep running once the dialog is gone.
            super.dismiss()
            stopImageRotation()
        }

        /**
         * [View.OnClickListener]
         */
        override fun onClick(view: View) {
            // The close icon reports onCancel after dismiss, so the callback sees a dialog already
            // closing.
            if (view === closeView) {
                dismiss()
                listener?.onCancel(getDialog())
                stopImageRotation()
            } else if (view === imageView) {
                // 选中之后关闭对话框
                dismiss()
                // The main image counts as a selection and sends the fixed id 11.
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
            // Only a showing dialog is dismissed, and that dismiss also stops the spin.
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
