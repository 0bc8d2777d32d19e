/*
 * Reports a failed question save by posting false to questionResult, whatever the exception. The
 * success collector posts true to the same field.
 */
package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 *  保存题目异常处理
 */
class SaveQuestionErrorHandler(
    private val viewModel: CorrectViewModel
) {
  suspend operator fun invoke(
      it: FlowCollector<Void>,
      exception: Throwable
  ) {
    viewModel.questionResult.postValue(false)
  }
}
