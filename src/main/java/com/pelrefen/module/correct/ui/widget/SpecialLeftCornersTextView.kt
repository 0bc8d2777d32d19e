/*
 * Paints its own filled background path before the text: rounded top corners, an outward flare at
 * the bottom right and a tab hanging below the bottom-left corner, or a plain top-rounded shape
 * when toggled. onMeasure adds bottomLeftRadius to the height only. onDraw insets the path by
 * bottomRightRadius on the right and by bottomLeftRadius at the bottom, so the flare and the tab
 * land inside the view.
 */
package com.pelrefen.module.correct.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.pelrefen.module.correct.R

class SpecialLeftCornersTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    var topLeftRadius = 20f
    var topRightRadius = 20f
    var bottomLeftRadius = 20f
    var bottomRightRadius = 15f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var customBackgroundColor: Int = 0
    private var useCustomCorners = true

    init {
        paint.color = Color.WHITE // 默认背景色
        paint.style = Paint.Style.FILL

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.CorrectSpecialCornersTextView)
        // This replaces the white set above; without the attribute the fill is transparent. It
        // reads the same styleable as SpecialCornersTextView.
        setCustomBackgroundColor(a.getColor(R.styleable.CorrectSpecialCornersTextView_correctbackgroundColor, Color.TRANSPARENT))
        a.recycle()
    }

    private fun createRoundedRectPath(width: Float, height: Float) {
        path.reset()

        // 左上角
        path.moveTo(topLeftRadius, 0f)
        path.arcTo(0f, 0f, 2*topLeftRadius, 2*topLeftRadius, -180f, 90f, false)

        // 右上角
        path.lineTo(width - topRightRadius, 0f)
        path.arcTo(width - topRightRadius*2, 0f, width, 2*topRightRadius, -90f, 90f, false)

        // 右下角
        path.lineTo(width, height - 2*bottomRightRadius)
        // Because w is width minus 15, this flare ends at (w+15, h), exactly on the view's right
        // edge.
        path.arcTo(width, height - 2*bottomRightRadius, width + 2*bottomRightRadius, height, -180f, -90f, false)

        // 左下角
        path.lineTo(bottomLeftRadius, height)
        // This arc's box lies below h, so the arc curves from (20, h) down to (0, h+20), the
        // view's bottom edge. The next line then runs up the left side, so the left edge reaches
        // below the body.
        path.arcTo(RectF(0f, height, 2 * bottomLeftRadius, height + 2 * bottomLeftRadius), -90f, -90f)

        // 回到起点
        path.lineTo(0f, topLeftRadius)
    }

    /**
     * 只有顶部为弧形角：下方两角为直角
     */
    private fun createTopRoundedRectPath(width: Float, height: Float) {
        path.reset()

        // 左上角
        path.moveTo(topLeftRadius, 0f)
        path.arcTo(0f, 0f, 2*topLeftRadius, 2*topLeftRadius, -180f, 90f, false)

        // 右上角
        path.lineTo(width - topRightRadius, 0f)
        path.arcTo(width - topRightRadius*2, 0f, width, 2*topRightRadius, -90f, 90f, false)

        // 右下角 - 矩形
        path.lineTo(width, height)
        path.lineTo(0f, height)

        // 回到起点
        path.lineTo(0f, topLeftRadius)
    }
    /**
     * 自定义背景色
     */
    private fun setCustomBackgroundColor(value: Int) {
        customBackgroundColor = value
        paint.color = customBackgroundColor
        invalidate()
    }
    fun changeBackgroundColor(color: Int) {
        setCustomBackgroundColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With a 40 px height spec, measure gives 60, so h is 40 and the bottom-left tab fills the
        // last 20 px; a view 200 wide gives w of 185.
        val w = width.toFloat()- bottomRightRadius
        val h = height.toFloat()- bottomLeftRadius

        if (useCustomCorners) {
            createRoundedRectPath(w, h)
        } else {
            // The top-only shape leaves the right 15 px and the bottom 20 px unpainted.
            createTopRoundedRectPath(w, h)
        }

        paint.color = customBackgroundColor
        canvas.drawPath(path, paint)

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged; only the height grows, giving room for the
        // bottom-left tab.
        val heightSize =MeasureSpec.getSize(heightMeasureSpec) +bottomLeftRadius.toInt()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(heightMeasureSpec))
        )
    }
    fun toggleCorners(useCustom: Boolean) {
        useCustomCorners = useCustom
        invalidate()
    }
}
