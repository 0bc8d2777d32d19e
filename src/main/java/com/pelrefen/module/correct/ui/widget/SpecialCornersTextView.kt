/*
 * Paints its own filled background path before the text view's normal drawing: rounded top corners
 * with outward-curving flares at the bottom, or a plain top-rounded shape when toggled. onMeasure
 * enlarges the view to make room for the flares, and onDraw narrows the path width to match, so
 * the radii used in both must stay in step. The fill color is kept in customBackgroundColor and
 * reapplied to the paint on every draw.
 */
package com.pelrefen.module.correct.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.pelrefen.module.correct.R

class SpecialCornersTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * These radii are read on every measure and draw; changing them does not itself trigger a new
     * layout or redraw.
     */
    var topLeftRadius = 20f
    var topRightRadius = 20f
    var bottomLeftRadius = 15f
    var bottomRightRadius = 15f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var customBackgroundColor: Int = 0
    private var useCustomCorners = true // 控制是否使用圆角背景

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Width grows by bottomLeft plus bottomRight and height by bottomLeft, keeping the
        // incoming mode; with the defaults a 200 by 40 spec becomes 230 by 55.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) + bottomLeftRadius.toInt() +bottomRightRadius.toInt()
        val heightSize = MeasureSpec.getSize(heightMeasureSpec) + bottomLeftRadius.toInt()
        //我需要的左右，上下的空隙都是 15f 勿删
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    init {
        paint.color = Color.WHITE // 默认背景色
        paint.style = Paint.Style.FILL

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.CorrectSpecialCornersTextView)
        // This replaces the white set above; without the attribute the fill is transparent.
        setCustomBackgroundColor(a.getColor(R.styleable.CorrectSpecialCornersTextView_correctbackgroundColor, Color.TRANSPARENT))
        a.recycle()
    }

    private fun createRoundedRectPath(width: Float, height: Float) {
        path.reset()

        // 左上角
        path.moveTo(topLeftRadius+2*bottomLeftRadius, 0f)
        path.arcTo(2*bottomLeftRadius, 0f, topLeftRadius*2+bottomLeftRadius*2, 2*topLeftRadius, -180f, 90f, false)

        path.lineTo(width - topRightRadius-2*bottomLeftRadius, 0f)
        // 右上角
        path.arcTo(width - topRightRadius*2, 0f, width, 2*topRightRadius, -90f, 90f, false)

        // 右下角
        path.lineTo(width, height - 2*bottomRightRadius)
        // The negative sweep bends this corner outward; with bottomRightRadius 15 the flare runs
        // from (w, h-15) to (w+15, h).
        path.arcTo(width, height - 2*bottomRightRadius, width + 2*bottomRightRadius, height, -180f, -90f, false)

        // 左下角
        path.lineTo(bottomLeftRadius, height)
        path.arcTo(0f, height - 2*bottomLeftRadius, 2*bottomLeftRadius, height, 90f, -90f, false)

        path.lineTo(2*bottomLeftRadius, topLeftRadius)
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
        // With width 230 and the default radii, w is 200: the body spans x 30 to 200 and the
        // flares reach 15 and 215, leaving 15 clear on each side.
        val w = width.toFloat()- bottomLeftRadius-bottomRightRadius
        val h = height.toFloat()
        
        if (useCustomCorners) {
            createRoundedRectPath(w, h)
        } else {
            // This variant ignores the left inset and fills from x 0 to w.
            createTopRoundedRectPath(w, h)
        }

        paint.color = customBackgroundColor
        canvas.drawPath(path, paint)

        super.onDraw(canvas)
    }

    /**
     * 切换背景样式
     */
    fun toggleCorners(useCustom: Boolean) {
        useCustomCorners = useCustom
        invalidate()
    }
}
