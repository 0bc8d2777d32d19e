/*
 * Draws its own track instead of the ProgressBar drawable, since onDraw never calls the
 * superclass. The track is split into the segments from sections and each is painted in the track
 * color. The part before the progress position is then painted in progressColor, and the optional
 * icon is centered on that position. setProgress reports each change to the listener.
 */
package com.pelrefen.composition.base.widget.subsectionSeekBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 分段进度条：max（布局的 android:max）不超过 10 时轨道按单位分段，段间留空；
 * 进度部分用 progressColor 填充，设置了图标时图标显示在进度末端
 */
class SubsectionSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    @ColorInt
    private var progressColor = Color.parseColor("#1980FF")

    private var normalIcon: Drawable? = null

    private var listener: OnSubsectionSeekBarChangeListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setOnSubsectionSeekBarChangeListener(listener: OnSubsectionSeekBarChangeListener?) {
        this.listener = listener
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        // getProgress() is reported rather than the argument, so the listener sees the value after
        // ProgressBar clamps it to the range.
        super.setProgress(progress)
        // 父类构造时也会调用，那时监听还没有设置
        listener?.onProgressChanged(this, getProgress(), false)
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        invalidate()
    }

    fun setNormalIconResId(@DrawableRes id: Int) {
        normalIcon = ContextCompat.getDrawable(context, id)
        invalidate()
    }

    private fun sections(): List<SectionBean> {
        // Up to 10 one-unit segments, otherwise one: max 4 gives 0–1, 1–2, 2–3, 3–4, and max 20
        // gives 0–20.
        val count = if (max in 1..10) max else 1
        return (0 until count).map { i ->
            SectionBean(TRACK_COLOR, i * max / count, (i + 1) * max / count, false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (max <= 0) return
        // An icon is as wide as the view is tall, and the track is inset by half that width on
        // each side so the icon stays inside at 0 and at max.
        val iconSize = if (normalIcon != null) height.toFloat() else 0f
        val left = paddingLeft + iconSize / 2
        val total = width - paddingRight - iconSize / 2 - left
        val trackHeight = minOf(6 * resources.displayMetrics.density, height.toFloat())
        val top = (height - trackHeight) / 2
        val radius = trackHeight / 2
        // Gaps appear only with more than one segment, and each inner edge gives up half of one.
        val gap = if (max in 2..10) 2 * resources.displayMetrics.density else 0f
        // With 300 px of track, max 4 and progress 2, the end lies 150 px from the track start.
        val end = left + total * progress / max
        for (section in sections()) {
            val start = left + total * section.origin / max + if (section.origin > 0) gap / 2 else 0f
            val stop = left + total * section.terminus / max - if (section.terminus < max) gap / 2 else 0f
            rect.set(start, top, stop, top + trackHeight)
            paint.color = section.color
            canvas.drawRoundRect(rect, radius, radius, paint)
            // The fill reuses the segment rectangle, cut off at the end position, so a partly
            // filled segment is painted only up to that point.
            if (end > start) {
                rect.right = minOf(stop, end)
                paint.color = progressColor
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
        }
        normalIcon?.let {
            it.setBounds((end - iconSize / 2).toInt(), 0, (end + iconSize / 2).toInt(), iconSize.toInt())
            it.draw(canvas)
        }
    }

    private companion object {
        val TRACK_COLOR = Color.parseColor("#E8EAF0")
    }
}
