/*
 * Adapts Umeng's share callbacks to the app's own OnShareListener and Platform types.
 * UmHelper.share creates one ShareListenerWrapper per share, which maps the SHARE_MEDIA value to a
 * Platform once and then forwards each callback with that mapped Platform, ignoring the argument
 * Umeng passes.
 */
package com.pelrefen.composition.common.umeng

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * <p>描述：分享</p>
 */
class UmengShare {

    /**
     * Only onSucceed must be implemented; the other callbacks default to doing nothing.
     */
    interface OnShareListener {

        /**
         * 分享开始
         */
        fun onStart(platform: Platform?) {}

        /**
         * 分享成功
         */
        fun onSucceed(platform: Platform?)

        /**
         * 分享错误
         */
        fun onError(platform: Platform?, t: Throwable) {}

        /**
         * 分享取消
         */
        fun onCancel(platform: Platform?) {}
    }

    class ShareListenerWrapper(platform: SHARE_MEDIA, listener: OnShareListener?) :
        UMShareListener {
        /**
         * Cleared after the first result, error or cancel, so later Umeng callbacks on this
         * wrapper reach nobody.
         */
        private var listener: OnShareListener?
        private val platform: Platform
        override fun onResult(platform: SHARE_MEDIA) {
            if (listener != null) {
                listener!!.onSucceed(this.platform)
            }
            listener = null
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            t.printStackTrace()
            if (listener != null) {
                listener!!.onError(this.platform, t)
            }
            listener = null
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            if (listener != null) {
                listener!!.onCancel(this.platform)
            }
            listener = null
        }

        override fun onStart(platform: SHARE_MEDIA) {
            if (listener != null) {
                listener!!.onStart(this.platform)
            }
        }

        init {
            this.listener = listener
            // Only WEIXIN, WEIXIN_CIRCLE, QQ and QZONE are accepted; any other SHARE_MEDIA makes
            // the constructor throw inside UmHelper.share.
            this.platform = when (platform) {
                SHARE_MEDIA.WEIXIN -> Platform.WECHAT
                SHARE_MEDIA.WEIXIN_CIRCLE -> Platform.CIRCLE
                SHARE_MEDIA.QQ -> Platform.QQ
                SHARE_MEDIA.QZONE -> Platform.QZONE
                else -> throw IllegalStateException("are you ok?")
            }
        }
    }
}
