package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存题目成功处理
 */
class SaveQuestionCollector(
    private val viewModel: CorrectViewModel
) : FlowCollector<Void?> {
  /**
   * Success is signalled by true; the emitted value itself (null from the server) is ignored.
   */
  override suspend fun emit(value: Void?) {
    viewModel.questionResult.postValue(true)
  }
}
