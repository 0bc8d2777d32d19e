package com.pelrefen.module.login.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route extras into the activity's autowired fields.
class `SelectGradeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as SelectGradeActivity
        activity.loginFlag = activity.intent.extras?.getString("loginFlag", activity.loginFlag) ?: activity.loginFlag
    }
}
