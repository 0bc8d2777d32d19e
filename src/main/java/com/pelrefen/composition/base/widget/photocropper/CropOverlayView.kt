/*
 * Draws a crop rectangle over an image area and lets the user reshape it by touch. setImageBounds
 * sets the area and resets the rectangle to fill it. ACTION_DOWN picks a corner or the interior as
 * the drag target, and each ACTION_MOVE applies the finger's delta through move or resize, both of
 * which keep the rectangle inside the area. CropImageView reads cropRect directly when cropping.
 */
package com.pelrefen.composition.base.widget.photocropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 裁剪框：框外半透明遮罩，拖动四角缩放，拖动框内移动，不超出图片区域
 */
class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** 当前裁剪框（控件坐标） */
    val cropRect = RectF()

    /** 每次开始拖动时回调 */
    var onCropStart: (() -> Unit)? = null

    private val imageBounds = RectF()
    private val density = resources.displayMetrics.density
    /**
     * A touch within 24 dp of a corner on both axes grabs it; sides never shrink below 48 dp
     * unless the image area is smaller.
     */
    private val touchSlop = 24 * density
    private val minSize = 48 * density

    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
    }

    // 拖动的目标：0 左上，1 右上，2 右下，3 左下，4 整体移动，-1 无
    private var target = -1
    private var lastX = 0f
    private var lastY = 0f

    /**
     * 设置图片显示区域，裁剪框重置为整张图片
     */
    fun setImageBounds(bounds: RectF) {
        imageBounds.set(bounds)
        cropRect.set(bounds)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Empty before the first setImageBounds, or when no image is shown, so nothing is drawn.
        if (cropRect.isEmpty) return
        val mask = Path().apply {
            // With even-odd filling the inner rectangle cancels the outer one, so only the area
            // outside the crop rectangle is shaded.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(mask, maskPaint)
        canvas.drawRect(cropRect, borderPaint)
        val len = 16 * density
        for ((x, y) in corners()) {
            // Each corner mark is an L of two 16 dp strokes pointing into the rectangle.
            val dx = if (x == cropRect.left) len else -len
            val dy = if (y == cropRect.top) len else -len
            canvas.drawLine(x, y, x + dx, y, cornerPaint)
            canvas.drawLine(x, y, x, y + dy, cornerPaint)
        }
    }

    private fun corners() = listOf(
        cropRect.left to cropRect.top, cropRect.right to cropRect.top,
        cropRect.right to cropRect.bottom, cropRect.left to cropRect.bottom
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Corners are tried clockwise from top-left, and the first one in reach wins.
                target = corners().indexOfFirst { (x, y) -> abs(x - event.x) < touchSlop && abs(y - event.y) < touchSlop }
                if (target == -1 && cropRect.contains(event.x, event.y)) target = 4
                // Returning false for a touch outside the rectangle and its corners leaves the
                // rest of that gesture to the views below.
                if (target == -1) return false
                lastX = event.x
                lastY = event.y
                onCropStart?.invoke()
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are taken from the previous event, not the down point, so each step
                // applies only the new movement.
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (target == 4) move(dx, dy) else resize(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> target = -1
        }
        return true
    }

    private fun move(dx: Float, dy: Float) {
        // Clamped so no edge leaves the image area: with image left 0 and crop left 10, a drag of
        // -30 moves only -10.
        val ox = dx.coerceIn(imageBounds.left - cropRect.left, imageBounds.right - cropRect.right)
        val oy = dy.coerceIn(imageBounds.top - cropRect.top, imageBounds.bottom - cropRect.bottom)
        cropRect.offset(ox, oy)
    }

    private fun resize(dx: Float, dy: Float) {
        // Capped by the image size so the coerceIn ranges below never have a minimum above their
        // maximum, which would throw.
        val minSize = minOf(minSize, imageBounds.width(), imageBounds.height())
        // Left corners move the left edge and right corners the right edge; top corners move the
        // top and bottom corners the bottom, so the opposite corner stays put.
        if (target == 0 || target == 3) {
            cropRect.left = (cropRect.left + dx).coerceIn(imageBounds.left, cropRect.right - minSize)
        } else {
            cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minSize, imageBounds.right)
        }
        if (target == 0 || target == 1) {
            cropRect.top = (cropRect.top + dy).coerceIn(imageBounds.top, cropRect.bottom - minSize)
        } else {
            cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minSize, imageBounds.bottom)
        }
    }
}
