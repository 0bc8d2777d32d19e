/*
 * Declares the shared Retrofit endpoints as suspend calls, each returning a BaseResponse: sending
 * a code, listing education levels as GradeBeans, and fetching a user link key.
 */
package com.pelrefen.composition.common.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.GradeBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CommonApiService {

    @POST("user/public/sendCode")
    suspend fun getCode(@Body map: HashMap<String, String>): BaseResponse<String>

    @GET("user/data/getAllEducationLevels")
    suspend fun getList(): BaseResponse<List<GradeBean>>

    @POST("market/link/getUserLinkKey")
    suspend fun getUserLinkKey(@Body map: HashMap<String, String>): BaseResponse<String>
}
