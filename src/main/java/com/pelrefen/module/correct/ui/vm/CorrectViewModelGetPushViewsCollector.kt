package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

// The push request has no result to handle
internal fun getPushViewsCollector(): FlowCollector<Void> = FlowCollector {

        }
