/*
 * Posts each user key the flow emits into the view model's keyData, replacing any earlier key.
 */
package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 *  获取用户key
 */
class UserLinkKeyCollector(
    private val viewModel: CorrectViewModel
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    viewModel.keyData.postValue(value)
  }
}
