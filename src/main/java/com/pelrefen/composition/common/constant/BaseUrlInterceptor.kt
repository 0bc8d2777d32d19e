/*
 * OkHttp interceptor that rewrites requests sent to the current base address so they go to an
 * override address instead; all other requests pass unchanged.
 */
package com.pelrefen.composition.common.constant

import com.pelrefen.composition.base.utils.SpUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求地址替换：SP 中设置了 "baseUrl" 时，把请求的协议、主机、端口和路径前缀（Retrofit 的 baseUrl）换成该地址
 */
class BaseUrlInterceptor(private val dynamicUrlManager: DynamicUrlManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without a parsable override or a parsable base address, the request passes through as
        // is.
        val target = SpUtils.getString("baseUrl", "")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val base = dynamicUrlManager.baseUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url
        val basePath = base.encodedPath
        // 只替换发往主地址的请求，其它完整地址（图片、下载等）不变
        if (url.host != base.host || url.port != base.port || !url.encodedPath.startsWith(basePath)) {
            return chain.proceed(request)
        }
        // Only the base path prefix is swapped: with base path /api/ and override path /v2/,
        // /api/user/info becomes /v2/user/info, and the query is kept.
        val newUrl = url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .encodedPath(target.encodedPath + url.encodedPath.substring(basePath.length))
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
