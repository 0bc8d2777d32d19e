/*
 * Callback contract that receives whether the app is now in the foreground.
 */
package com.pelrefen.composition.base.utils

/**
 *  观察者，用于接收应用是否在前台
 */
interface ForegroundBackgroundObserver {
    fun foregroundBackgroundNotify(isForeground: Boolean)
}
