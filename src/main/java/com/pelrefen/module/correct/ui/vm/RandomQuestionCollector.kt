/*
 * Posts each random question into questionDetailData, the same field the by-id collector fills, so
 * the later post replaces the earlier one.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.module.correct.bean.QuestionBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取随机题目详情
 */
class RandomQuestionCollector(
    private val viewModel: CorrectViewModel
) : FlowCollector<QuestionBean> {
  override suspend fun emit(value: QuestionBean) {
    viewModel.questionDetailData.postValue(value)
  }
}
