/*
 * Bottom-aligned share sheet whose three options are wired to onClick in init. The two platform
 * options share the link from setShareLink through UmHelper, and any click closes the sheet first.
 */
package com.pelrefen.composition.common.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.umeng.Platform
import com.pelrefen.composition.common.umeng.UmHelper
import com.pelrefen.composition.common.umeng.UmengShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb

/**
 * 分享弹窗：底部弹出，选择朋友圈或 QQ 分享链接
 */
class ShareDialog {

    class Builder(private val activity: Activity) : BaseDialog.Builder<Builder>(activity) {

        /**
         * Null until setShareLink is called; whatever is stored at click time is shared.
         */
        private var shareLink: UMWeb? = null
        private var listener: UmengShare.OnShareListener? = null

        init {
            setContentView(R.layout.common_share_dialog)
            setGravity(Gravity.BOTTOM)
            setOnClickListener(findViewById(R.id.wxFriendView), findViewById(R.id.qqView), findViewById(R.id.cancelView))
        }

        fun setShareLink(web: UMWeb): Builder {
            shareLink = web
            return this
        }

        fun setListener(listener: UmengShare.OnShareListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            // Any other clicked view, such as cancelView, maps to null and only closes the dialog.
            val platform = when (view.id) {
                R.id.wxFriendView -> Platform.CIRCLE
                R.id.qqView -> Platform.QQ
                else -> null
            }
            dismiss()
            if (platform != null) {
                // A new ShareAction on the activity carries the link, and the listener is handed
                // on to UmHelper.share.
                UmHelper.share(activity, platform, ShareAction(activity).withMedia(shareLink), listener)
            }
        }
    }
}
