/*
 * Detects a second call within 1.5 seconds of the previous one, measured on the uptime clock, with
 * one shared timestamp for the whole process.
 */
package com.pelrefen.composition.base.other

import android.os.SystemClock

/**
 * 双击判断，如连按两次返回键退出
 */
object DoubleClickHelper {

    private const val INTERVAL = 1500L

    private var lastClickTime = 0L

    /**
     * 距上一次调用不超过 1.5 秒时为 true
     */
    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        val double = lastClickTime != 0L && now - lastClickTime <= INTERVAL
        // A detected double resets the timestamp to 0, so a third quick call starts a new pair
        // instead of counting as another double.
        lastClickTime = if (double) 0L else now
        return double
    }
}
