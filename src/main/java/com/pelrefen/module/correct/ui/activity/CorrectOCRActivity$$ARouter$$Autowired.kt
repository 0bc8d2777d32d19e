/*
 * Copies the launching intent's extras into CorrectOCRActivity's route fields: ocrData, imageUrls,
 * type and questionId. The list fields are replaced only when their extra is present. The other
 * two fall back to the field's current value, so a missing extra leaves every field unchanged.
 */
package com.pelrefen.module.correct.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelrefen.composition.common.bean.ExtendedLocalMedia

/**
 * 将路由参数注入CorrectOCRActivity（类名由ARouter按名称查找）
 */
class `CorrectOCRActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        // Throws ClassCastException for any other target.
        val substitute = target as CorrectOCRActivity
        substitute.intent.getStringArrayListExtra("ocrData")?.let { substitute.ocrData = it }
        substitute.intent.getParcelableArrayListExtra<ExtendedLocalMedia>("imageUrl")?.let { substitute.imageUrls = it }
        // Missing extras keep the field defaults: type 1 and questionId "".
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        val extras = substitute.intent.extras
        // getExtras returns null when the intent carries no extras, hence the check.
        substitute.questionId = if (extras == null) substitute.questionId else extras.getString("questionId", substitute.questionId)
    }
}
