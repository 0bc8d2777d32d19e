/*
 * Completes one CameraX capture that was written to a content Uri through the given stream, and
 * records the result in CameraxActivity. On success, the first shot taken while skip is false
 * becomes a topic image at the head of the list. Every later shot is appended as content once skip
 * has been set.
 */
package com.pelrefen.module.correct.ui.activity

import android.net.Uri
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.composition.common.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import java.io.IOException
import java.io.OutputStream

internal class CameraxActivityTakePhotoCallback(val outputStream: OutputStream, val uri: Uri, val activity: CameraxActivity) : OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        // The stream and the unfinished uri are released so that no partial image is left behind.
        try {
            outputStream.close()
        } catch (e: IOException) {
        }
        try {
            activity.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
        }
        toast(activity, "拍照失败，请重试")
    }

    override fun onImageSaved(outputFileResults: OutputFileResults) {
        try {
            // Errors while closing the stream are ignored, so the saved image is still added.
            outputStream.close()
        } catch (e: IOException) {
        }
        var localMedia = LocalMedia.create()
        localMedia.path = uri.toString()
        // In both branches the prompt switches to asking for the content, because after this shot
        // only content is expected.
        activity.mBinding.tvInstruction.text = "请拍摄作文内容"
        var extendedLocalMedia = ExtendedLocalMedia(localMedia)
        extendedLocalMedia.isTopic = !activity.skip
        if (!activity.skip) {
            activity.mAdapter.add(0, extendedLocalMedia)
            toast(activity, "请拍摄作文内容")
        } else {
            activity.mAdapter.add(extendedLocalMedia)
        }
        // Setting skip here makes every later capture in this session a content image.
        activity.skip = true
        // Complete shows only once a content image exists. For example, a single topic item gives
        // size 1 with isTopic, so the button is hidden. A topic plus one content image gives size
        // 2, so it is shown.
        activity.mBinding.btnComplete.setVisible(
            !activity.mAdapter.items.isEmpty() && !(activity.mAdapter.items.size == 1 && activity.mAdapter.items[0].isTopic)
        )
    }
}
