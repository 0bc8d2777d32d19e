/*
 * Fills a CorrectResultActivity's fields from its launching intent. Each string field is read only
 * when the intent has an extras bundle, and a missing key keeps the field's current value. For
 * example, extras holding only title "A" set title to "A" and leave content unchanged. The two int
 * fields use getIntExtra, which falls back to the current value even when there are no extras.
 */
package com.pelrefen.module.correct.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 将路由参数注入CorrectResultActivity（类名由ARouter按名称查找）
 */
class `CorrectResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not a CorrectResultActivity.
    val substitute =  target as CorrectResultActivity
    substitute.content = if (substitute.intent.extras == null) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    substitute.contentDetail = if (substitute.intent.extras == null) substitute.contentDetail else substitute.intent.extras!!.getString("contentDetail", substitute.contentDetail)
    substitute.questionId = if (substitute.intent.extras == null) substitute.questionId else substitute.intent.extras!!.getString("questionId", substitute.questionId)
    // The extra key here is "id", not the field name.
    substitute.gptId = if (substitute.intent.extras == null) substitute.gptId else substitute.intent.extras!!.getString("id", substitute.gptId)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.source = substitute.intent.getIntExtra("source", substitute.source)
  }
}
