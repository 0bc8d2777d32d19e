package com.pelrefen.module.correct.ui.repo

import android.content.Context

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

import java.io.File

/**
 * 压缩图片文件，通过降低质量并限制文件大小来优化。
 *
 * @param imageFile 待压缩的图片文件
 * @param context Android Context，用于获取缓存目录
 * @param quality JPEG 质量，范围 0~100
 * @param targetSizeKb 目标文件大小（KB）
 * @return 压缩后的文件，失败返回 null
 */
suspend fun compressImageAsync(
    imageFile: File,
    context: Context,
    quality: Int,
    targetSizeKb: Int
): File? = try {
    // 压缩图片
    val compressedFile: File = Compressor.compress(
        context,
        imageFile
    ) {
        // 设置 JPEG 质量
        quality(quality)
        // 设置最大文件大小，单位：字节（KB * 1024）
        size(targetSizeKb * 1024L)
    }
    // The file returned here is Compressor's output, not imageFile.
    compressedFile
} catch (e: Exception) {
    // Any compression failure becomes null rather than an exception, so callers must handle a
    // missing file.
    null
}
