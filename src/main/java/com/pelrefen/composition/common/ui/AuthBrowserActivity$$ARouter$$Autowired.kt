package com.pelrefen.composition.common.ui

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route extras "url" and "name" into the activity's autowired fields.
class `AuthBrowserActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as AuthBrowserActivity
        val extras = activity.intent.extras ?: return
        activity.webUrl = extras.getString("url", activity.webUrl)
        activity.title = extras.getString("name", activity.title)
    }
}
