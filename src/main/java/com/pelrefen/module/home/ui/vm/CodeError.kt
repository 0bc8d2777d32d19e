/*
 * Error handler extension for a string flow, receiving the thrown Throwable.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.codeError(e: Throwable) {
    "getData: $e"
}
