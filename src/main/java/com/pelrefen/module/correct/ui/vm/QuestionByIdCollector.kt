/*
 * Posts each question emitted by the by-id lookup into the view model's questionDetailData.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.module.correct.bean.QuestionBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据id获取题目详情
 *
 */
class QuestionByIdCollector(
    private val viewModel: CorrectViewModel
) : FlowCollector<QuestionBean> {
    override suspend fun emit(value: QuestionBean) {
        // postValue hands the value over asynchronously, so this may run off the main thread.
        viewModel.questionDetailData.postValue(value)
    }
}
