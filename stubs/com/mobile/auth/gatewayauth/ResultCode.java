// Stand-in for Aliyun one-click login (sign-in host, not served): the result codes this stand-in reports.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** No SIM card detected. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** Failed to obtain the token. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
