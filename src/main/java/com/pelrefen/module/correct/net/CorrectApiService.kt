/*
 * Declares the correction feature's HTTP calls for Retrofit, which turns each suspend method into
 * a request to the annotated relative path on the injected Retrofit's base URL. Every reply is
 * wrapped in BaseResponse. Methods returning BaseResponse<Void> carry nothing beyond that wrapper.
 * A non-success HTTP status or a network error is thrown as an exception from the suspending call,
 * not returned as a value.
 */
package com.pelrefen.module.correct.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ResultBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.correct.bean.DailyBean
import com.pelrefen.module.correct.bean.OcrBean
import com.pelrefen.module.correct.bean.PushBean
import com.pelrefen.module.correct.bean.QuestionBean
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * @说明 批改服务
 */
interface CorrectApiService {
    /**
     * Map bodies are serialized by whatever converter the Retrofit instance is built with, so the
     * keys become the field names the server receives.
     */
    @POST("user/public/updateLevel")
    suspend fun updateLevel(@Body map: HashMap<String, String>): BaseResponse<UserInfoBean>

    @GET("ai/voice/getVoiceToken")
    suspend fun getVoiceToken(): BaseResponse<String>

    @GET("user/data/getAllEducationLevels")
    suspend fun getList(): BaseResponse<List<GradeBean>>

    /**
     * There are two uploadFile overloads, and Kotlin picks one by its arguments. This one sends
     * only the file part and returns a string. The one below also sends a batchId part and returns
     * an OcrBean.
     */
    @Multipart
    @POST("user/file/fileUpload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<String>

    @GET("resource/questionPool/randomQuestionPool")
    suspend fun randomQuestionPool(@Query("userId") userId: String): BaseResponse<QuestionBean>

    @POST("ai/submitAnswer/create")
    suspend fun saveQuestion(@Body map: HashMap<String, String>): BaseResponse<Void>

    @Multipart
    @POST("ai/ocr/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Part("batchId") batchId: RequestBody): BaseResponse<OcrBean>

    @POST("ai/submitReqDefault")
    suspend fun submitReqDefault(@Body map: HashMap<String, String>): BaseResponse<ResultBean>

    @POST("user/public/sendCode")
    suspend fun getCode(@Body map: HashMap<String, String>): BaseResponse<String>

    /**
     * Both cr overloads post form fields to the same path. The second adds questionId, and the
     * call site chooses between them by how many arguments it passes.
     */
    @FormUrlEncoded
    @POST("resource/articles/cr")
    suspend fun cr(@Field("style") style: String,@Field("level") level: String): BaseResponse<ResultBean>

    @FormUrlEncoded
    @POST("resource/articles/cr")
    suspend fun cr(@Field("style") style: String,@Field("level") level: String,@Field("questionId") questionId: String): BaseResponse<ResultBean>


    @GET("ai/getGptResult")
    suspend fun getGptResult(@Query("id") id: String): BaseResponse<ResultBean>

    @GET("resource/questionPool/getById")
    suspend fun getQuestionById(@Query("id") id: String): BaseResponse<QuestionBean>

    @POST("market/link/getUserLinkKey")
    suspend fun getUserLinkKey(@Body map: HashMap<String, String>): BaseResponse<String>

    /**
     * The whole list is the request body, so callers build the full list of PushBean before
     * sending.
     */
    @POST("ai/submitAnswer/updatePushViews")
    suspend fun updatePushViews(@Body list: List<PushBean>): BaseResponse<Void>

    @POST("ai/submitAnswer/submit")
    suspend fun submitAgain(@Body map: HashMap<String, String>): BaseResponse<Void>

    @GET("order/member/getMember")
    suspend fun getMember(@Query("userId") userId: String): BaseResponse<MemberBean>

    /**
     * Retrofit writes the Boolean query value as the text true or false.
     */
    @GET("essay/api/v1/rec/credit/daily")
    suspend fun getDailyCredit(
        @Query("userId") userId: String,
        @Query("enableDailyCount") enableDailyCount: Boolean
    ): BaseResponse<DailyBean>
}
