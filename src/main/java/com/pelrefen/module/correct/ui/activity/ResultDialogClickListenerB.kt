/*
 * Dismisses the dialog on a TextView click. It then uses CorrectResultActivity's source and type
 * to decide between finishing the activity and opening the home route.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.alibaba.android.arouter.launcher.ARouter

class ResultDialogClickListenerB(private val activity: CorrectResultActivity) :
    BaseDialog.OnClickListener<TextView> {

    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()
        // With source 1 the activity finishes regardless of type.
        if (activity.source == 1) {
            activity.finish()
        } else {
            // Type 1 posts a sticky ResultEvent before routing home; type 2 finishes the activity;
            // other values leave the activity showing.
            when (activity.type) {
                1 -> {
                    //跳转到主页
                    val event = ResultEvent("resultToCamera", 1)
                    EventBusUtils.postStickyEvent(event)
                    ARouter.getInstance().build("/module_home/MainActivity").navigation(activity)
                }

                2 -> {
                    activity.finish()
                }
            }
        }
    }
}
