/*
 * Decodes images from a file path or a content URI and turns them upright according to the EXIF
 * orientation tag. Both paths map 90, 180 and 270 to rotateImage. They return the bitmap unchanged
 * for any other value, including flips and a missing tag.
 */
package com.pelrefen.composition.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

import java.io.IOException

object ImageUtils {

    @Throws(IOException::class)
    fun decodeBitmapFromFile(path: String?): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path)
        // A null path gives a null ExifInterface, so the when falls to else and the decoded bitmap
        // is returned as is.
        val ei = path?.let { ExifInterface(it) }

        return when (ei?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            else -> bitmap
        }
    }

    fun decodeBitmapFromUriString(context: Context, uriString: String): Bitmap? {
        val uri = Uri.parse(uriString)
        // An IOException from opening the stream, decoding it, or reading EXIF inside
        // rotateBitmapFromUri ends in the catch below and yields null.
        return try {
            context.contentResolver.openInputStream(uri).use {
                val bitmap = BitmapFactory.decodeStream(it)
                rotateBitmapFromUri(context, uri, bitmap)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 根据uri计算要旋转的角度
     *
     * @param context 上下文
     * @param uri     图片资源uri
     * @param bitmap  要旋转的bitmap
     * @return 返回旋转后的图片
     */
    @Throws(IOException::class)
    fun rotateBitmapFromUri(context: Context, uri: Uri, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        // The decoding stream has already been consumed, so EXIF needs a fresh stream. If the
        // resolver returns null, the bitmap comes back unrotated.
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: return bitmap
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            TODO("VERSION.SDK_INT < N")
        }
        val exifInterface = inputStream.use { ExifInterface(it) }
        return when (exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            else -> bitmap
        }
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Filtering smooths the resampled pixels. A 90 or 270 degree turn swaps the sides, so
        // 400x300 becomes 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
