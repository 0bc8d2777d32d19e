/*
 * Lists the server business codes with fixed user-facing messages through
 * ResponseExceptionEnumCode; responseCodeExceptionHandler matches incoming codes against these
 * values and wraps the matching entry in a ResponseException. Codes here are distinct, and a
 * duplicate would leave the later branch unreachable.
 */
package com.pelrefen.composition.common.helper

@Suppress("EnumEntryName")
enum class ResponseExceptionEnum : ResponseExceptionEnumCode {
    /**
     * 1001 triggers the login redirect instead of a ResponseException.
     */
    NOT_LOGIN_ERROR {
        override val code: Int
            get() = 1001

        override val message: String
            get() = "未登录"
    },
    BANNED_ERROR {
        // 402 is also the HTTP status that MyInterceptor handles as a ban.
        override val code: Int
            get() = 402

        override val message: String
            get() = "您的账号因违反薯包作文相关规定，已予以封禁"

    },
    PHONE_ERROR {
        override val code: Int
            get() = 409

        override val message: String
            get() = "请输入正确的手机号"
    },

    SYSTEM_ERROR {
        override val code: Int
            get() = 500

        override val message: String
            get() = "请稍后再试"
    },

    CODE_ERROR {
        override val code: Int
            get() = 609

        override val message: String
            get() = "请输入正确的短信验证码"
    },

    ERROR {
        override val code: Int
            get() = 610

        override val message: String
            get() = "短信未失效"
    },

    CORRECT_SENSITIVE_ERROR {
        override val code: Int
            get() = 601

        override val message: String
            get() = "内容涉及敏感词汇"
    },

    CORRECT_FREE_TIMES_ERROR {
        // 611 and 613 share one message, so only the entry type tells them apart.
        override val code: Int
            get() = 611

        override val message: String
            get() = "超过次数"
    },

    CORRECT_OVER_LAST_DAY_ERROR {
        override val code: Int
            get() = 612

        override val message: String
            get() = "订单过期"
    },

    CORRECT_OVER_TIMES_ERROR {
        override val code: Int
            get() = 613

        override val message: String
            get() = "超过次数"
    },

    CORRECT_NUM_ERROR {
        override val code: Int
            get() = 648

        override val message: String
            get() = "作文内容过短，请提交完整的作文内容"
    },

    SUCCESS {
        // 0 is the only code the handler accepts without throwing.
        override val code: Int
            get() = 0

        override val message: String
            get() = ""
    }
}
