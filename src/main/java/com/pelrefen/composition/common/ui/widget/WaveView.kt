/*
 * Draws fading rings that grow from the view centre while running is true. Ring sizes come only
 * from the time since setWaveStart, not from stored per-ring state. onDraw schedules the next
 * frame itself, so the animation runs until it is stopped.
 */
package com.pelrefen.composition.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/**
 * 扫描波纹：从中心向外扩散的圆环，越往外越淡，setWaveStart(true) 开始，false 停止并清空
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    // 一个圆环从中心扩散到边缘的时间
    private val duration = 3000L

    // 相邻圆环的间隔时间
    private val interval = 1000L

    /**
     * Reset on every start and stop, so a restart begins again at the centre.
     */
    private var startTime = 0L
    private var running = false

    fun setWaveStart(start: Boolean) {
        // Repeated calls with the same value keep the current start time.
        if (running == start) return
        running = start
        startTime = SystemClock.uptimeMillis()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!running) return
        val cx = width / 2f
        val cy = height / 2f
        // Half the diagonal, so the rings reach the corners.
        val maxRadius = hypot(cx, cy)
        val elapsed = SystemClock.uptimeMillis() - startTime
        // 已出现的圆环中仍在扩散的几个
        var born = elapsed - elapsed % interval
        while (born >= 0 && elapsed - born < duration) {
            val fraction = (elapsed - born).toFloat() / duration
            // Opacity falls linearly from 255 to 0 as a ring reaches the edge.
            paint.alpha = ((1 - fraction) * 255).toInt()
            canvas.drawCircle(cx, cy, fraction * maxRadius, paint)
            born -= interval
        }
        // Reached only while running, so after a stop the single invalidate clears the rings and
        // no more frames are requested.
        postInvalidateOnAnimation()
    }
}
