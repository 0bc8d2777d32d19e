/*
 * Calls cr on CorrectApiService, with the question id only when one is given, checks the response
 * code, then emits the response data to the collector.
 */
package com.pelrefen.module.correct.ui.repo

import com.pelrefen.composition.common.bean.ResultBean
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.module.correct.net.CorrectApiService

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultBean>.fetchCr(
    api: CorrectApiService,
    questionId: String?,
    style: String,
    level: String
) {
    // A null or empty questionId both take the call without the id.
    val resp = if (questionId.isNullOrEmpty()) {
        api.cr(style, level)
    } else {
        api.cr(style, level, questionId)
    }
    // The code is checked before emit, so the collector receives data only after this check.
    responseCodeExceptionHandler(resp.code, resp.msg)
    emit(resp.data)
}
