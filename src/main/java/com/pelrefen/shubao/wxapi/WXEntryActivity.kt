/*
 * Empty subclass, so all WeChat callback handling comes from the Umeng base class.
 */
package com.pelrefen.shubao.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

}
