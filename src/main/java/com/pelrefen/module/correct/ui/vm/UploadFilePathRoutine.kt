package com.pelrefen.module.correct.ui.vm

/**
 * 文件路径直接上传协程
 * 处理通过文件系统路径（如/sdcard/...）直接访问的图片上传
 *
 * @param batchId 批次ID
 * @param item 文件系统路径
 * @return 识别结果
 */
internal suspend fun CorrectViewModel.uploadFilePathRoutine(
    batchId: String,
    item: String
) = mRepository.uploadFile(
    batchId,
    item
)
