package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the failure but posts no state to any LiveData.
 */
private suspend fun FlowCollector<Void>.burialRecommendationError(e: Throwable) {
    "getData: $e----${e.message}"
}
