/*
 * Reports share outcomes as toasts: "分享取消" (share cancelled) on cancel, the throwable's message on
 * error, and "分享成功" (share succeeded) on success; start keeps the interface default.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.common.umeng.Platform
import com.pelrefen.composition.common.umeng.UmengShare
import com.hjq.toast.Toaster

internal class ShareDialogListener: UmengShare.OnShareListener {
    override fun onStart(platform: Platform?) {
        super.onStart(platform)
    }

    override fun onCancel(platform: Platform?) {
        Toaster.show("分享取消")
    }

    override fun onError(platform: Platform?, t: Throwable) {
        Toaster.show(t.message)
    }

    override fun onSucceed(platform: Platform?) {
        Toaster.show("分享成功")
    }
}
