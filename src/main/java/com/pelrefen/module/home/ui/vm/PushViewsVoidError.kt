/*
 * Error handler extension for a nullable-Void flow, receiving the Throwable.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Void?>.pushViewsVoidError(e: Throwable) {
    "getRegion: $e"
}
