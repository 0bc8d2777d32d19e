/*
 * Sends one result request built from the question text, the type and the stored userId, then
 * reports back through the view model. The returned id goes to gptId. A failure goes to
 * gptFailedResult as a pair of true and an error code.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.catch

internal class ResultRequest internal constructor(
    private val viewModel: CorrectViewModel,
    private val content: String,
    private val title: String,
    private val contentDetail: String,
    private 	val type: Int,
    private 	val questionId: String,
) {
  suspend operator fun invoke() {

    val userId: String = SpUtils.getString("userId", "").toString()
    val params = HashMap<String, String>()
    params["content"] = content
    params["title"] = title
    params["contentDetail"] = contentDetail
    params["userId"] = userId
    // All params are strings, so type is sent as its decimal text; for example, 2 becomes "2".
    params["type"] = type.toString()
    params["questionId"] = questionId
    viewModel.mRepository
        .getResultAsync(params)
        .catch {
          when (it) {
            is ResponseException -> {
              "getData: $it----${it.msg}"
              // Server errors carry their own code from it.type. Any other exception reports 400
              // instead.
              viewModel.gptFailedResult.postValue(true to it.type.code)

            }
            else -> {
              viewModel.gptFailedResult.postValue(true to 400)
              "getData: $it----${it.message}"
            }
          }
        }
        .collect {
          viewModel.gptId.postValue(it.id)
        }
  }
}
