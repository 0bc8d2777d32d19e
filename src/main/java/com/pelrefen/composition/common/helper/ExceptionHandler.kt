/*
 * Turns a server business code into control flow: the success code returns normally, the
 * not-logged-in code opens the login screen unless it is already showing and throws
 * ResponseEmptyException, and any other code throws ResponseException with an enum entry and the
 * server message.
 */
package com.pelrefen.composition.common.helper

import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.aRouterJump

/**
 * 按响应码抛出对应异常的捕获器
 */
suspend fun responseCodeExceptionHandler(code: Int, msg: String) {
    //处理特定异常
    when (code) {
        // Branches compare against each entry's code getter, e.g. 1001 for this one, and the first
        // match wins.
        ResponseExceptionEnum.NOT_LOGIN_ERROR.code
        -> {
            // Checking the current activity avoids pushing a second login screen over one already
            // shown.
            if (!ActivityStackManager.isCurrentActivity("LoginVerCodeActivity")) { //如果不是登录页面
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
            // This exception carries no message, so callers can tell a login redirect apart from a
            // ResponseException.
            throw ResponseEmptyException()
        }

        ResponseExceptionEnum.BANNED_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.BANNED_ERROR,
            msg
        )

        ResponseExceptionEnum.ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.ERROR,
            msg
        )

        ResponseExceptionEnum.CODE_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CODE_ERROR,
            msg
        )

        ResponseExceptionEnum.PHONE_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.PHONE_ERROR,
            msg
        )

        ResponseExceptionEnum.SYSTEM_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.SYSTEM_ERROR,
            msg
        )

        ResponseExceptionEnum.CORRECT_SENSITIVE_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CORRECT_SENSITIVE_ERROR,
            msg
        )

        ResponseExceptionEnum.CORRECT_FREE_TIMES_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CORRECT_FREE_TIMES_ERROR,
            msg
        )

        ResponseExceptionEnum.CORRECT_OVER_LAST_DAY_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CORRECT_OVER_LAST_DAY_ERROR,
            msg
        )

        ResponseExceptionEnum.CORRECT_OVER_TIMES_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CORRECT_OVER_TIMES_ERROR,
            msg
        )

        ResponseExceptionEnum.CORRECT_NUM_ERROR.code -> throw ResponseException(
            ResponseExceptionEnum.CORRECT_NUM_ERROR,
            msg
        )

        else -> {
            // Example: code 0 falls through without throwing, while an unlisted 404 becomes
            // ResponseException(ERROR, msg).
            if (code != ResponseExceptionEnum.SUCCESS.code) {
                throw ResponseException(ResponseExceptionEnum.ERROR, msg)
            }
        }


    }
}
