/*
 * Error handler for the question flow: every failure posts false to failedResult and logs the
 * throwable with its message.
 */
package com.pelrefen.module.correct.ui.vm

import android.util.Log
import com.pelrefen.composition.common.helper.ResponseException
import com.pelrefen.module.correct.bean.QuestionBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getQuestionByIdErrorHandler(): suspend FlowCollector<QuestionBean>.(Throwable) -> Unit = {

            when (it) {
                is ResponseException -> {
                    // ResponseException carries its own msg, which is logged next to the exception
                    // itself.
                    val errorMessage: String? = it.msg
                    Log.e("CorrectViewModel", "getData: $it----$errorMessage")
                    failedResult.postValue(false)
                }

                else -> {
                    // Other throwables post the same false value, so observers cannot tell the two
                    // cases apart.
                    failedResult.postValue(false)
                    val errorMessage: String? = it.message
                    Log.e("CorrectViewModel", "getData: $it----$errorMessage")
                }

            }

        }
