/*
 * Builds a string map from the question fields and the stored user id, sends it to the repository
 * flow, and passes any failure and each result to their handlers.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.base.utils.SpUtils
import kotlinx.coroutines.flow.catch

/**
 * 保存题目请求
 */
internal suspend fun CorrectViewModel.saveQuestionRequest(
    questionId: String,
    title: String,
    content: String,
    type: Int
) {
    val userId = "${SpUtils.getString("userId", "")}"
    // Every value is a string, so the integer type is sent as its text form.
    val map = hashMapOf(
        "questionId" to questionId,
        "title" to title,
        "content" to content,
        "userId" to userId,
        "type" to type.toString()
    )
    mRepository.saveQuestion(map)
        .catch { SaveQuestionErrorHandler(this@saveQuestionRequest)(this, it) }
        .collect(SaveQuestionCollector(this))
}
