/*
 * Reports whether the caller runs on the thread that owns the main Looper.
 */
package com.pelrefen.composition.base.utils

import android.os.Looper

object ThreadUtils {

    /**
     * 判断当前线程是否是主线程
     */
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread == Thread.currentThread()
}
