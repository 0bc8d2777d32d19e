/*
 * Handles a failed voice-token request by posting false to failedResult, the same field the
 * random-question handler uses.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取语音token异常处理
 *
 */
class VoiceTokenErrorHandler(
    private val viewModel: CorrectViewModel
) {
  suspend operator fun invoke(
      it: FlowCollector<String>,
      exception: Throwable
  ) {
    // Both branches post the same false, so the exception type makes no difference to the outcome.
    when (exception) {
      is ResponseException -> {
        "getData: $exception----${exception.msg}"
        viewModel.failedResult.postValue(false)

      }
      else -> {
        viewModel.failedResult.postValue(false)
        "getData: $exception----${exception.message}"
      }
    }
  }
}
