/*
 * Receives media picker results, stores the list on the activity and fills in any zero width or
 * height by reading image or video metadata from the file. It then opens the clip screen for the
 * first item. Navigation is posted to the UI thread, and the clip result returns to the activity
 * under request code 1001.
 */
package com.pelrefen.module.correct.ui.activity

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.alibaba.android.arouter.launcher.ARouter

internal class SelectAvatarCallback(private val activity: CorrectResultActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        activity.shareImageList = result
        //设置图片的宽高
        for (media in result) {

            // Only items that report a zero dimension are measured; items that are neither image
            // nor video keep their zero size.
            if (media?.width == 0 || media?.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val size: MediaExtraInfo = MediaUtils.getImageSize(activity, media.path)
                    media.width = size.width
                    media.height = size.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val size: MediaExtraInfo = MediaUtils.getVideoSize(activity, media.getPath())
                    media.width = (size.width)
                    media.height = (size.height)
                }
            }
        }
        // The clip area is a 260 dp square converted to pixels, so density 3 gives 780 by 780, and
        // zoom is limited to between 0.5 and 2.
        activity.runOnUiThread {
            ARouter.getInstance().build("/module_correct/ClipImageActivity")
                .withString("inputPath", result[0]?.path)
                .withFloat("maxScale",2f)
                .withFloat("minScale",0.5f)
                .withInt("clipWidth", (260 * activity.resources.displayMetrics.density).toInt())
                .withInt("clipHeight", (260 * activity.resources.displayMetrics.density).toInt()).navigation(activity, 1001)
        }
    }

    override fun onCancel() {
        // Nothing to do when the selection is cancelled
    }
}
