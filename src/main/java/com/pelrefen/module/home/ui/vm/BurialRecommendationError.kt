/*
 * Error handler extension for a nullable-Void flow, given the thrown Throwable.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Void?>.burialRecommendationError(e: Throwable) {
    "getData: $e----${e.message}"
}
