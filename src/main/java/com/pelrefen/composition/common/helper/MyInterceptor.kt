/*
 * Reacts to the HTTP status after each response arrives: 401 and 402 open the login screen unless
 * it is current, clear the saved login and show a toast, and the response is returned unchanged
 * either way.
 */
package com.pelrefen.composition.common.helper

import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.hjq.toast.Toaster
import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求发出后，获得响应
        val response = chain.proceed(chain.request())
        // Any other status, 200 included, passes through here without side effects.
        when (response.code) {
            401 -> {
                if (!ActivityStackManager.isCurrentActivity("LoginVerCodeActivity")){
                    aRouterJump("/module_login/LoginVerCodeActivity")
                }
                SpUtils.logOut()
                Toaster.show("登录过期，请重新登录")
            }
            402 -> {
                if (!ActivityStackManager.isCurrentActivity("LoginVerCodeActivity")){
                    aRouterJump("/module_login/LoginVerCodeActivity")
                }
                SpUtils.logOut()
                // 402 shares its code and message with ResponseExceptionEnum.BANNED_ERROR.
                Toaster.show("您的账号因违反薯包作文相关规定，已予以封禁")
            }
        }

        return response
    }
}
