/*
 * Handles a failed random-question request by posting false to the view model's failedResult.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.helper.ResponseException
import com.pelrefen.module.correct.bean.QuestionBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取随机题目异常处理
 */
class RandomQuestionErrorHandler(
    private val viewModel: CorrectViewModel
) {
  suspend operator fun invoke(
      it: FlowCollector<QuestionBean>,
      exception: Throwable
  ) {
    // The ResponseException branch and the fallback post the same false, so the exception type
    // does not change what the view model receives.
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
