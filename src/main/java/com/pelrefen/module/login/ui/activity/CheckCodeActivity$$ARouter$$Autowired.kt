package com.pelrefen.module.login.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route extras into the activity's autowired fields.
class `CheckCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as CheckCodeActivity
        activity.intent.extras?.getString("phone")?.let { activity.phone = it }
    }
}
