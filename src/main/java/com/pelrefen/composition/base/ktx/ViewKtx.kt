/*
 * View helpers for click debouncing and for switching visibility.
 */
package com.pelrefen.composition.base.ktx

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * 防重复点击：距上一次响应不足 500 毫秒的点击被忽略
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Each listener keeps its own time. For example, clicks at 1000, 1300 and 1500 ms run, are
    // skipped, then run, since 1300 is only 300 after the last accepted click.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            action(it)
        }
    }
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
