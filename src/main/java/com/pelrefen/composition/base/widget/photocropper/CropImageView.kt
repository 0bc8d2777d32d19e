/*
 * Shows a bitmap with a crop overlay on top and cuts out the part under the overlay's rectangle.
 * Once layout has run, setImageBitmap hands the displayed image rectangle to the overlay, which
 * keeps its crop rectangle inside it. crop maps that rectangle from view pixels back to bitmap
 * pixels and passes the result, or null, to the CropListener.
 */
package com.pelrefen.composition.base.widget.photocropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelrefen.composition.base.databinding.BaseCropImageViewBinding
import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * 图片裁剪控件：图片居中完整显示，上面是可拖动、可缩放的裁剪框
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BaseCropImageViewBinding.inflate(LayoutInflater.from(context), this)

    private var bitmap: Bitmap? = null

    private var listener: CropListener? = null

    init {
        // The overlay's drag start is forwarded to whichever listener is set at that moment.
        binding.overlayCrop.onCropStart = { listener?.onCropStart() }
    }

    fun setCropListener(listener: CropListener?) {
        this.listener = listener
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        binding.imgCrop.setImageBitmap(bitmap)
        // 布局完成后图片的显示区域才确定
        post { binding.overlayCrop.setImageBounds(imageBounds()) }
    }

    fun setOverlayViewVisiable(visible: Boolean) {
        binding.overlayCrop.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 按裁剪框裁出图片，通过 [CropListener.onFinish] 回调；async 为 true 时在子线程裁剪
     */
    fun crop(async: Boolean) {
        val source = bitmap
        val bounds = imageBounds()
        if (source == null || bounds.isEmpty) {
            listener?.onFinish(null)
            return
        }
        val frame = RectF(binding.overlayCrop.cropRect)
        // Bitmap pixels per displayed pixel: a 2000 px wide bitmap shown 500 px wide gives 4, so a
        // frame edge 60 px right of the image's left edge maps to column 240.
        val scale = source.width / bounds.width()
        val x = ((frame.left - bounds.left) * scale).roundToInt().coerceIn(0, source.width - 1)
        val y = ((frame.top - bounds.top) * scale).roundToInt().coerceIn(0, source.height - 1)
        // Clamped so the region stays inside the bitmap and is at least 1 px wide and high, which
        // createBitmap needs.
        val w = (frame.width() * scale).roundToInt().coerceIn(1, source.width - x)
        val h = (frame.height() * scale).roundToInt().coerceIn(1, source.height - y)
        if (async) {
            // Only the copy runs on the worker thread; post hands the result back to the UI thread
            // for the listener.
            thread {
                val result = Bitmap.createBitmap(source, x, y, w, h)
                post { listener?.onFinish(result) }
            }
        } else {
            listener?.onFinish(Bitmap.createBitmap(source, x, y, w, h))
        }
    }

    /**
     * 图片在控件中的显示区域（fitCenter）
     */
    private fun imageBounds(): RectF {
        val drawable = binding.imgCrop.drawable ?: return RectF()
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        // imageMatrix maps the drawable's intrinsic size to its scaled place in the image view's
        // content; the offset then moves it into this layout's coordinates.
        binding.imgCrop.imageMatrix.mapRect(rect)
        rect.offset(binding.imgCrop.left + binding.imgCrop.paddingLeft.toFloat(), binding.imgCrop.top + binding.imgCrop.paddingTop.toFloat())
        return rect
    }
}
