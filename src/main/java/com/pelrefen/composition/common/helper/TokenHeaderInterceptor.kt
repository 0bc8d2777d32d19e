package com.pelrefen.composition.common.helper

import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.utils.DeviceIdUtil
import com.pelrefen.composition.base.utils.SpUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = SpUtils.getString("token", "")
        val sn: String? = SpUtils.getString("sn", "777")

        //获取渠道名称
        var channel = ChannelReaderUtil.getChannel(BaseApplication.application)
        // A missing or empty channel falls back to a fixed name, so the channel header always has a
        // value.
        if (channel.isNullOrEmpty()) {
            channel = "guanfang"
        }

        // addHeader appends, so a header already on the original request is sent twice rather than
        // replaced.
        val originalRequest = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .addHeader("source", "android") //放入请求头,平台
            .addHeader("EquipmentModel", DeviceIdUtil.deviceModel) //放入请求头,机型
            .addHeader("SystemVersion", DeviceIdUtil.androidVersion) //放入请求头,系统版本
            .addHeader("channel", channel)

        // The sn and Authorization headers are left out only when the stored value is null.
        if (sn != null) {
            requestBuilder.addHeader("sn", sn) //放入请求头,sn
        }
        //处理请求，添加token值
        if (token != null) {
            requestBuilder.addHeader("Authorization", token) //放入请求头,token
        }
        // 创建一个请求
        val request = requestBuilder.build()

        // Describe the processed request
        StringBuilder().append("Processed Request: ").append(request)

        // 发送请求并获取响应
        return chain.proceed(request)
    }

}
