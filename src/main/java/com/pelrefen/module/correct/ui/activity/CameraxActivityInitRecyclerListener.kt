/*
 * Handles deleting an image from CameraxActivity's external preview. It removes the item from the
 * activity's list and then brings the screen back in step: the topic view shows only while the
 * given adapter holds no topic item, an empty list hides the complete button, and the instruction
 * text follows skip.
 */
package com.pelrefen.module.correct.ui.activity

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

internal class CameraxActivityInitRecyclerListener(private val activity: CameraxActivity, private val adapter: BaseQuickAdapter<ExtendedLocalMedia, *>) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        activity.mAdapter.removeAt(position)
        if (adapter.items.any { it.isTopic }) {
            activity.mBinding.topicView.setVisible(false)
        } else {
            activity.mBinding.topicView.setVisible(true)
        }
        // Once the list is empty, skip is set to true and stays true. The next capture is then
        // stored as content, not as a topic.
        if (activity.mAdapter.items.isEmpty()) {
            activity.mBinding.btnComplete.setVisible(false)
            activity.skip = true
        }
        if (activity.skip) {
            activity.mBinding.tvInstruction.text = "请拍摄作文内容"
        } else {
            activity.mBinding.tvInstruction.text = "请拍摄作文试题"
        }

        // A full refresh after removeAt redraws the rows whose positions shifted.
        activity.mAdapter.notifyDataSetChanged()
    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }
}
