/*
 * Uploads the compressed copy of each picked media item in parallel, then sends the first upload
 * result with the stored user id, area and education level to mRepository.updateLevel. Each item
 * whose compressed path is a content URI goes to uploadFileWithContext with the Context, and the
 * rest go to uploadFileOnly. The outcome reaches the view model only through updateUserFailed or
 * updateUserSucceeded.
 */
package com.pelrefen.module.correct.ui.vm

import android.content.Context
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.UserInfoBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun CorrectViewModel.updateUserRoutine(
    filePaths: List<LocalMedia>,
    context: Context,
) {
    // coroutineScope waits for every async child, and if one upload throws, the others are
    // cancelled and the exception leaves this function without calling updateUserFailed.
    val results = coroutineScope {
        filePaths.mapNotNull { media ->
            when {
                (media.compressPath != null) -> {
                    media.compressPath?.let {
                        when {
                            PictureMimeType.isContent(media.compressPath) ->
                                async { uploadFileWithContext(media.compressPath!!, context) }

                            else ->
                                async { uploadFileOnly(media.compressPath!!) }
                        }
                    }
                }

                else -> {
                    null
                }
            }
        }.awaitAll()
    }
    results.toString()
    val userId = "${SpUtils.getString("userId", "")}"
    val userInfoBean = SpUtils.getBean("user", UserInfoBean::class.java)
    val areaId = userInfoBean?.areaId
    val levelId = userInfoBean?.educationLevel
    // Items without compressPath are skipped, so if none has one, results is empty and the update
    // is reported as failed. A missing user bean sends areaId and levelId as "null".
    if (results.isEmpty()) {
        updateUserFailed()
        return
    }
    // Only results[0] is sent as the url, so with three uploads the other two results are unused;
    // errors in the flow go to updateUserFailed and each emitted value goes to
    // updateUserSucceeded.
    mRepository.updateLevel(
        hashMapOf(
            "url" to results[0],
            "userId" to userId,
            "areaId" to "$areaId",
            "levelId" to "$levelId",
        )
    ).catch { updateUserFailed() }
        .collect { updateUserSucceeded(it) }
}
