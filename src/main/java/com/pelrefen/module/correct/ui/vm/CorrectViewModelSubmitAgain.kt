/*
 * Results are posted as a Boolean and code pair: each emitted item posts true with 0, while an
 * exception thrown upstream is caught and posts false with 400, ending the flow.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.catch

/**
 * Submits the item with the given id again and posts the outcome to
 * gptAgainResult.
 */
internal suspend fun CorrectViewModel.submitAgainRequest(id: String) {
    mRepository.submitAgain(hashMapOf("id" to id))
        .catch { exception ->
            if (exception is ResponseException) {
                val exMsg = exception.msg
                "getData: $exception----${exMsg}"
            } else {
                val exMsg = exception.message
                "getData: $exception----${exMsg}"
            }
            // Both exception branches reach this line, so every failure reports the same 400 code.
            gptAgainResult.postValue(false to 400)
        }
        .collect { _ ->
            gptAgainResult.postValue(true to 0)
        }
}
