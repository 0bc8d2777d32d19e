package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.HomePushBean
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure leaves homePushData at its previous value; nothing is posted.
 */
internal suspend fun FlowCollector<List<HomePushBean>>.pushViewsError(e: Throwable) {
    Log.e("HomePush", "getRegion: $e", e)
}
