package com.pelrefen.module.user.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route extras into the activity's autowired fields.
class `PracticeListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as PracticeListActivity
        // Without the extra the field keeps its declared default.
        activity.flag = activity.intent.getIntExtra("flag", activity.flag)
    }
}
