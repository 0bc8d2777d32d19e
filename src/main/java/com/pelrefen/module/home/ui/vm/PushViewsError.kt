/*
 * Logs a push-view failure at error level under the tag HomePush, with the stack trace.
 */
package com.pelrefen.module.home.ui.vm

import android.util.Log
import com.pelrefen.module.home.bean.HomePushBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<HomePushBean>>.pushViewsError(e: Throwable) {
    Log.e("HomePush", "getPushViews: $e", e)
}
