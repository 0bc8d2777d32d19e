/*
 * Pairs each share target with the package of the app that handles it and the matching UMeng share
 * media. WECHAT and CIRCLE share one app, as do QQ and QZONE.
 */
package com.pelrefen.composition.common.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享平台：客户端包名和对应的友盟平台
 */
enum class Platform(val packageName: String?, val thirdParty: SHARE_MEDIA?) {
    WECHAT("com.tencent.mm", SHARE_MEDIA.WEIXIN),
    CIRCLE("com.tencent.mm", SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ("com.tencent.mobileqq", SHARE_MEDIA.QQ),
    QZONE("com.tencent.mobileqq", SHARE_MEDIA.QZONE)
}
