/*
 * Copies the "url" and "title" intent extras into a JsAgentWebActivity's fields when ARouter
 * injects it, and leaves each field as it was when its extra is absent.
 */
package com.pelrefen.composition.common.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JsAgentWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as JsAgentWebActivity
    // If the extras bundle is null, or the key is missing or null, the getString default or the
    // elvis returns the current field value, so an earlier value survives.
    substitute.webUrl = substitute.intent.extras?.getString("url", substitute.webUrl) ?: substitute.webUrl
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
