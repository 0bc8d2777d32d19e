/*
 * Fills the target activity's webUrl and title from its launch intent's extras. A field keeps its
 * current value when there are no extras or its key is missing.
 */
package com.pelrefen.composition.common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields.
class `BrowserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if the target is not a BrowserActivity.
        val activity = target as BrowserActivity
        // The null check keeps the !! from failing, and getString with a default returns the
        // field's prior value when the key has no string value.
        activity.webUrl = if (activity.intent.extras == null) activity.webUrl
        else activity.intent.extras!!.getString("webUrl", activity.webUrl)
        activity.title = if (activity.intent.extras == null) activity.title
        else activity.intent.extras!!.getString("title", activity.title)
    }
}
