/*
 * Copies launch arguments from the Intent into a CameraxActivity. inject must receive that
 * activity, or the cast throws. Each field keeps its current value when its extra is missing.
 */
package com.pelrefen.module.correct.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CameraxActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CameraxActivity
        target.type = target.intent.getIntExtra("type", target.type)
        // When extras exist but lack questionId, getString returns the field's current value. When
        // there are no extras at all, the field is left as it is.
        target.questionId = if (target.intent.extras != null) target.intent.extras!!.getString("questionId", target.questionId) else target.questionId
    }
}
