/*
 * Error handler for the daily-credit flow: it logs the throwable under the CorrectViewModel tag
 * and posts nothing.
 */
package com.pelrefen.module.correct.ui.vm

import android.util.Log
import com.pelrefen.module.correct.bean.DailyBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getDailyCreditErrorHandler(): suspend FlowCollector<DailyBean>.(Throwable) -> Unit = {
                Log.e("CorrectViewModel", "getDailyCredit: $it")
            }
