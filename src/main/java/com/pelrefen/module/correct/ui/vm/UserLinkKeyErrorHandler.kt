/*
 * Handles a failed user-key request without touching any view model state, so keyData keeps its
 * previous value after an error.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户key异常处理
 */
class UserLinkKeyErrorHandler {
  suspend operator fun invoke(
      it: FlowCollector<String>,
      exception: Throwable
  ) {
    when (exception) {
      is ResponseException -> {
        "getData: $exception----${exception.msg}"
      }
      else -> {
        "getData: $exception----${exception.message}"
      }
    }
  }
}
