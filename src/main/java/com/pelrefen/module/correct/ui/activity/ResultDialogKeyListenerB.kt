/*
 * Handles key events for a dialog over CorrectResultActivity. Only the back key acts: it dismisses
 * the dialog and then finishes the activity or routes home according to source and type.
 */
package com.pelrefen.module.correct.ui.activity

import android.view.KeyEvent
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.alibaba.android.arouter.launcher.ARouter

class ResultDialogKeyListenerB(private val activity: CorrectResultActivity):BaseDialog.OnKeyListener{

    override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            dialog?.dismiss()
            if (activity.source == 1) {
                activity.finish()
            } else {
                // This branch is reached only when source is not 1. Type 1 posts the sticky event
                // and then navigates, type 2 finishes, and any other value leaves the activity
                // open.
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
        // The result is false in all cases, whether or not the back key was handled.
        return false
    }

}
