/*
 * Lets the user move and zoom an image under a fixed crop box and export that region as a bitmap.
 * imageMatrix0 holds the image transform: fitImage resets it so the image covers clipRect,
 * dragging and the ScaleGestureDetector change it, and applyMatrix hands a copy to the view.
 * onSizeChanged derives clipRect from the view size and clipWidth/clipHeight, so those values take
 * effect only at the next size change. onDraw masks everything outside clipRect, and clip draws
 * the drawable through the same matrix into a bitmap the size of clipRect.
 */
package com.pelrefen.composition.common.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

/**
 * 图片裁剪：居中的裁剪框外加半透明遮罩，图片可拖动和双指缩放，clip() 取出裁剪框内的图片
 */
class ClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * This is the working transform, kept apart from the view's own matrix; clip also draws
     * through it.
     */
    private val imageMatrix0 = Matrix()
    private val clipRect = RectF()
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // One density unit wide, so about one dp on any screen.
        strokeWidth = resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    /** 裁剪框宽高（像素），为 0 时是较短边 80% 的正方形 */
    var clipWidth = 0
    /**
     * Each value is capped at the view's width or height; for example, clipWidth 2000 on a
     * 1080-wide view gives a 1080-wide box.
     */
    var clipHeight = 0

    /** 缩放范围，相对图片刚好盖住裁剪框时的大小 */
    var minScale = 0f
    var maxScale = Float.MAX_VALUE
    /**
     * The scale fitImage chose to cover clipRect. onScale multiplies minScale and maxScale by it
     * to get absolute limits.
     */
    private var fitScale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Reads the current scale from the matrix. Only uniform scaling and translation are
            // applied, so MSCALE_X stands for both axes.
            val scale = FloatArray(9).also { imageMatrix0.getValues(it) }[Matrix.MSCALE_X]
            // Clamps the new absolute scale, then turns it back into a relative factor. With scale
            // 2, scaleFactor 1.5 and an upper limit of 2.4, the target 3 becomes 2.4 and the
            // factor is 1.2.
            val factor = (scale * detector.scaleFactor).coerceIn(fitScale * minScale, fitScale * maxScale) / scale
            imageMatrix0.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        // MATRIX makes the view draw with the matrix set in applyMatrix instead of fitting the
        // image itself.
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With both clip sizes at 0, a 1080x1920 view gets an 864-pixel square centred in it.
        val side = min(w, h) * 0.8f
        val clipW = if (clipWidth > 0) min(clipWidth, w).toFloat() else side
        val clipH = if (clipHeight > 0) min(clipHeight, h).toFloat() else side
        clipRect.set((w - clipW) / 2, (h - clipH) / 2, (w + clipW) / 2, (h + clipH) / 2)
        // fitImage returns early while clipRect is empty, so this call does the first fit when a
        // bitmap was set before layout.
        fitImage()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        fitImage()
    }

    /**
     * 图片缩放到刚好盖住裁剪框并居中
     */
    private fun fitImage() {
        val d = drawable ?: return
        // Skips the fit until layout has sized clipRect, and skips drawables with no intrinsic
        // size.
        if (clipRect.isEmpty || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The larger ratio makes both sides cover the box. A 1000x500 image and an 800x800 box
        // give max(0.8, 1.6) = 1.6, so the image becomes 1600x800 and its sides are cropped.
        val scale = max(clipRect.width() / d.intrinsicWidth, clipRect.height() / d.intrinsicHeight)
        fitScale = scale
        imageMatrix0.setScale(scale, scale)
        // Centres the scaled image on the box; for the 1600-wide example, x is centerX - 800.
        imageMatrix0.postTranslate(clipRect.centerX() - d.intrinsicWidth * scale / 2, clipRect.centerY() - d.intrinsicHeight * scale / 2)
        applyMatrix()
    }

    private fun applyMatrix() {
        imageMatrix = Matrix(imageMatrix0)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first. Moves during a pinch are then ignored below, so a
        // pinch does not both zoom and drag the image.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                imageMatrix0.postTranslate(event.x - lastX, event.y - lastY)
                applyMatrix()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // 抬起一指后以剩下的手指继续拖动
                val index = if (event.actionIndex == 0) 1 else 0
                // Without this reset, the next one-finger move would jump by the distance between
                // the two fingers.
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        // Claims every event so that later moves and pointer-up events keep arriving here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path().apply {
            // Under EVEN_ODD the inner rectangle becomes a hole, so the mask covers only the area
            // outside the crop box.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(clipRect, Path.Direction.CW)
        }
        canvas.drawPath(path, maskPaint)
        canvas.drawRect(clipRect, borderPaint)
    }

    /**
     * 裁剪框内的图片，大小与裁剪框在屏幕上的大小相同
     */
    fun clip(): Bitmap {
        // The bitmap size is the on-screen box size in pixels, truncated to Int. clipRect must be
        // non-empty, since createBitmap rejects a width or height of 0.
        val bitmap = Bitmap.createBitmap(clipRect.width().toInt(), clipRect.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Moves the box's top-left corner to the bitmap origin, so the image draws with its
        // on-screen transform; with no drawable the bitmap stays transparent.
        canvas.translate(-clipRect.left, -clipRect.top)
        drawable?.let {
            canvas.concat(imageMatrix0)
            it.draw(canvas)
        }
        return bitmap
    }
}
