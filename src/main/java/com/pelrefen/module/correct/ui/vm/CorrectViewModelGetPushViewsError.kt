/*
 * Error handler for the push flow: it only logs the throwable, under the CorrectViewModel tag.
 */
package com.pelrefen.module.correct.ui.vm

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getPushViewsErrorHandler(): suspend FlowCollector<Void>.(Throwable) -> Unit = {
            Log.e("CorrectViewModel", "getRegion: $it")
        }
