/*
 * Times each call through this OkHttp interceptor: it takes wall-clock millis before and after
 * proceeding down the chain, then hands the last URL path segment and both times to
 * ApiDataManager.
 */
package com.pelrefen.composition.common.helper

import com.pelrefen.composition.common.bean.ApiRequestData
import com.pelrefen.composition.common.utils.ApiDataManager
import okhttp3.Interceptor
import okhttp3.Response

class BurialInterceptor : Interceptor {
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiName = request.url.pathSegments.last()
        val startTime = System.currentTimeMillis()

        // If this call throws, the exception passes straight out and nothing is recorded.
        val response = chain.proceed(request)
        val endTime = System.currentTimeMillis()

        val apiRequestData = ApiRequestData(
            url = apiName,
            startTime = startTime,
            endTime = endTime
        )
        ApiDataManager.saveOrUpdateApiData(apiRequestData)

        return response
    }
}
