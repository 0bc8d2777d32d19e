/*
 * Runs a resend countdown on the view itself, posted as a Runnable. start() saves the current
 * text, disables the view and seeds the counter. Each run() shows the prefix and the decremented
 * count, then reposts itself a second later. When the count reaches zero, stop() restores the
 * saved text and re-enables the view.
 */
package com.pelrefen.composition.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 验证码重新获取widget
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    private var recordText: CharSequence? = null
    /**
     * Read only by start(), so setTotalTime changes only countdowns started afterwards.
     */
    private var totalSecond: Int = 60
    private var currentSecond: Int = 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending tick so no run() fires after the view leaves the window.
        removeCallbacks(this)
    }

    override fun run() {
        if (currentSecond == 0) {
            stop()
            return
        }
        // Pre-decrement: with 60, the first tick (posted at once by start) shows 59, the last
        // shows 0, and the tick a second later calls stop().
        text = "${TIME_UNIT}${--currentSecond}）"
        postDelayed(this, 1000)
    }

    fun setTotalTime(totalTime: Int) {
        totalSecond = totalTime
    }

    fun start() {
        val color = Color.parseColor("#BDBEC4")
        setTextColor(color)
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(this)
    }

    fun stop() {
        // Zeroing here makes any tick already posted end the countdown instead of counting on.
        currentSecond = 0
        text = recordText
        setTextColor(Color.parseColor("#1980FF"))
        isEnabled = true
    }

    companion object {
        private const val TIME_UNIT = "重新获取（"
    }
}
