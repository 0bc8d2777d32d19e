package com.pelrefen.module.correct.ui.vm

import android.content.Context

/**
 * 内容URI文件上传协程
 * 处理通过Android内容URI（如Uri.parse("content://...")）获取的图片上传
 *
 * @param batchId 批次ID
 * @param item 内容URI字符串
 * @param cont 应用上下文，用于解析URI内容
 * @return 识别结果
 */
internal suspend fun CorrectViewModel.uploadFileContentRoutine(
    batchId: String,
    item: String,
    cont: Context
) = mRepository.uploadFile(
    batchId,
    item,
    cont
)
