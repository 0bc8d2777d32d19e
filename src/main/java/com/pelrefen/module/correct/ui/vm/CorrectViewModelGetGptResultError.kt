/*
 * Error handler for the result flow: each failure posts Pair(true, code) to gptFailedResult and
 * logs the error with its message.
 */
package com.pelrefen.module.correct.ui.vm

import android.util.Log
import com.pelrefen.composition.common.bean.ResultBean
import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getGptResultErrorHandler(): suspend FlowCollector<ResultBean>.(Throwable) -> Unit = {
            when (it) {
                is ResponseException -> {
                    val errorMessage: String? = it.msg
                    Log.e("CorrectViewModel", "getData: $it----$errorMessage")
                    // A ResponseException supplies its own code, taken from its type.
                    gptFailedResult.postValue(Pair(true,it.type.code))
                }

                else -> {
                    // Any other throwable falls back to code 400, so observers get a numeric code
                    // in both branches.
                    gptFailedResult.postValue(Pair(true,400))
                    val errorMessage: String? = it.message
                    Log.e("CorrectViewModel", "getData: $it----$errorMessage")
                }

            }
        }
