/*
 * Uploads each selected image of a batch in parallel and posts the list of returned messages to
 * ocrResult. Each item whose path is a content URI goes to uploadFileContentRoutine with the
 * Context, and the rest go to uploadFilePathRoutine.
 */
package com.pelrefen.module.correct.ui.vm

import android.content.Context
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 批量上传图片文件，使用协程并行处理，并更新页面UI
 * @param filePaths 待上传的图片列表，包含原始图片信息
 * @param batchId 批次ID
 * @param cont 应用上下文，用于处理Content Uri类型的图片
 */
internal suspend fun CorrectViewModel.uploadFilesRoutine(
    filePaths: List<ExtendedLocalMedia>,
    batchId: String,
    cont: Context
) {
    // Items without availablePath are dropped, so for five images with one missing path ocrResults
    // holds four entries, and its indexes need not match filePaths; if an upload throws, the
    // others are cancelled and nothing is posted.
    val results = coroutineScope {
        filePaths.mapNotNull { media ->
            when {
                media.localMedia.availablePath != null -> {
                    media.localMedia.availablePath?.let {
                        when {
                            PictureMimeType.isContent(media.localMedia.availablePath) ->
                                async { uploadFileContentRoutine(batchId, media.localMedia.availablePath!!, cont) }

                            else ->
                                async { uploadFilePathRoutine(batchId, media.localMedia.availablePath!!) }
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
    // 聚合结果：提取每个OcrBean的消息字段，结果为空时填空字符串
    val ocrResults = ArrayList(results.map { if (it != null) it.msg else "" })

    // 更新LiveData，触发UI刷新
    ocrResult.postValue(ocrResults)
}
