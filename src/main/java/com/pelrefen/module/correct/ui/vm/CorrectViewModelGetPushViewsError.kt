package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Failures are only logged; a successful push has no result either.
 */
internal fun CorrectViewModel.getPushViewsErrorHandler(): suspend FlowCollector<Void>.(Throwable) -> Unit = {
            e("getRegion: $it")
        }
