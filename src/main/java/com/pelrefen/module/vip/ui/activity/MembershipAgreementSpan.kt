/*
 * Clickable span that routes to the shared browser screen with its URL and a fixed title, and
 * draws without an underline.
 */
package com.pelrefen.module.vip.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class MembershipAgreementSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/module_common/BrowserActivity")
            .withString("webUrl", url)
            .withString("title", "会员协议")
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This is set after super, which turns the underline on, so the link colour stays but the
        // underline is dropped.
        ds.isUnderlineText = false
    }
}
