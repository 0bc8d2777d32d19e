/*
 * Keeps one manager per LifecycleOwner, registered as that owner's lifecycle observer. addShow
 * queues a dialog and shows it only if the queue was empty, and each dismissal shows the next one.
 * onDestroy drops the manager and dismisses whatever remains.
 */
package com.pelrefen.composition.base.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelrefen.composition.base.widget.BaseDialog

/**
 * 弹框队列：同一个页面的弹框依次显示，前一个关闭后才显示下一个，页面销毁时清空
 */
class DialogManager private constructor(private val owner: LifecycleOwner) : DefaultLifecycleObserver,
    BaseDialog.OnDismissListener {

    companion object {
        private val managers = HashMap<LifecycleOwner, DialogManager>()

        fun getInstance(owner: LifecycleOwner): DialogManager {
            return managers.getOrPut(owner) {
                DialogManager(owner).also { owner.lifecycle.addObserver(it) }
            }
        }
    }

    private val dialogs = mutableListOf<BaseDialog>()

    fun addShow(dialog: BaseDialog) {
        // A dialog that is showing or already queued is ignored, so adding the same one twice
        // neither queues it nor listens to it twice.
        if (dialog.isShowing || dialogs.contains(dialog)) return
        dialog.addOnDismissListener(this)
        dialogs.add(dialog)
        if (dialogs.size == 1) dialog.show()
    }

    override fun onDismiss(dialog: BaseDialog?) {
        dialog?.removeOnDismissListener(this)
        dialogs.remove(dialog)
        dialogs.firstOrNull()?.show()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        managers.remove(owner)
        // Listeners are removed before dismissing, so onDismiss does not show the next queued
        // dialog during teardown.
        dialogs.toList().forEach {
            it.removeOnDismissListener(this)
            if (it.isShowing) it.dismiss()
        }
        dialogs.clear()
    }
}
