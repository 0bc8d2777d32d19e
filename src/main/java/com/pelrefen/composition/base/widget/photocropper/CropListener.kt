package com.pelrefen.composition.base.widget.photocropper

import android.graphics.Bitmap

/**
 * [CropImageView] 的裁剪回调
 */
interface CropListener {

    /**
     * 用户开始调整裁剪框
     */
    fun onCropStart()

    /**
     * 裁剪完成，没有图片时为 null
     */
    fun onFinish(bitmap: Bitmap?)
}
