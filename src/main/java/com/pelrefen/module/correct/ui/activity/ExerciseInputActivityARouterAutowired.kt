/*
 * Copies the "id", "title" and "content" intent extras into the matching ExerciseInputActivity
 * fields when ARouter injects that activity. A field keeps its current value when the intent has
 * no extras bundle or the key is absent.
 */
package com.pelrefen.module.correct.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 注入实现类（触发对象：[ExerciseInputActivity]）
 */
class `ExerciseInputActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not an ExerciseInputActivity.
        val substitute = target as ExerciseInputActivity
        // ExerciseInputActivity questionId
        substitute.questionId = if (null == substitute.intent.extras) substitute.questionId else substitute.intent.extras!!.getString("id", substitute.questionId)
        // ExerciseInputActivity title
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        // ExerciseInputActivity content
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
    }
}
