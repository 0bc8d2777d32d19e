/*
 * Two IResponseCode entries: ERROR with code 100 and a failure message, SUCCESS with code 200.
 */
package com.pelrefen.composition.common.helper

enum class ResponseCodeEnum : IResponseCode {
    ERROR {
        override val code: Int
            get() = 100

        override val message: String
            get() = "处理失败"

    },
    SUCCESS {
        override val code: Int
            get() = 200

        override val message: String
            get() = "成功"

    }
}
