/*
 * Retrofit declaration of the login module's HTTP endpoints: region and grade lists, serial-number
 * and phone lookups, verification codes, registration and login, grade update, password-free login
 * and a login event log. Every call is a suspend function returning a BaseResponse envelope, so
 * callers must run it in a coroutine and unwrap the payload. GET calls send their arguments as
 * query parameters, while POST calls send a string map as the request body.
 */
package com.pelrefen.module.login.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.composition.common.bean.RegionBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The GradeBean and RegionBean used here are imported from the common bean package, not the
 * same-named classes in the login bean package.
 */
interface LoginApiService {
    /**
     * 获取地区
     */
    @GET("user/data/getAllAreas")
    suspend fun getRegion(): BaseResponse<List<RegionBean>>

    /**
     * 获取SN
     */
    @GET("user/api/getSn")
    suspend fun getSn(@Query("sn") sn: String): BaseResponse<UserInfoBean>

    /**
     * 获取用户是否存在（手机号）
     */
    @GET("user/api/getPhoneExist")
    suspend fun getPhoneExist(@Query("phone") phone: String): BaseResponse<Boolean>

    /**
     * 获取年级
     */
    @GET("user/data/getAllEducationLevels")
    suspend fun getGrade(): BaseResponse<List<GradeBean>>

    /**
     * 获取验证码
     */
    @POST("user/public/sendCode")
    suspend fun getCode(@Body params: HashMap<String, String>): BaseResponse<String>

    /**
     * 注册/登录
     */
    @POST("user/public/regAndLog")
    suspend fun login(@Body params: HashMap<String, String>): BaseResponse<LoginBean>

    /**
     * 更新用户年级
     */
    @POST("user/public/updateLevel")
    suspend fun updateLevel(@Body params: HashMap<String, String>): BaseResponse<LoginBean>

    /**
     * 免密码登录
     */
    @POST("user/public/numVerification")
    suspend fun numVerification(@Body params: HashMap<String, String>): BaseResponse<UserInfoBean>


    /**
     * 注册登录 埋点
     */
    @POST("log/api/v1/log/login")
    suspend fun burialLogin(
        @Body data: HashMap<String, String>
    ): BaseResponse<Void>

}
