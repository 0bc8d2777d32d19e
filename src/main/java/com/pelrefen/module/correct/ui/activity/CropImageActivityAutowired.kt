/*
 * Copies the route arguments from the launching intent into CropImageActivity's fields. imageUrls
 * is assigned only when its extra is present; otherwise the lateinit field stays unset. type and
 * questionId keep their current values when their extra, or the whole extras bundle, is missing.
 */
package com.pelrefen.module.correct.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.alibaba.android.arouter.launcher.ARouter

class `CropImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CropImageActivity
        @Suppress("UNCHECKED_CAST")
        val imageUrls = substitute.intent.getSerializableExtra("imageUrl") as ArrayList<ExtendedLocalMedia>?
        if (imageUrls != null) {
            substitute.imageUrls = imageUrls
        }
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        val extras = substitute.intent.extras
        substitute.questionId = if (extras == null) substitute.questionId else extras.getString("questionId", substitute.questionId)
    }
}
