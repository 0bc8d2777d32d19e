package com.pelrefen.composition.common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

/**
 * Injects the route extras "images" and "index" into an [ImagePreviewActivity]. */
class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ImagePreviewActivity throws ClassCastException here.
    val substitute = target as ImagePreviewActivity
    (substitute.intent.getSerializableExtra("images") as java.util.ArrayList<String>?)?.let { substitute.images = it }
    // Without an "index" extra, the field keeps its current value, 0 by default.
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
