/*
 * Declares the home module's HTTP endpoints as suspend functions that Retrofit turns into calls
 * relative to the base URL of the Retrofit instance behind it. Every call wraps its result in
 * BaseResponse, so callers unpack that envelope themselves. Requests carry data in four ways:
 * query strings for reads, converter-serialized bodies built from maps or lists, one form-encoded
 * body and one multipart file part.
 */
package com.pelrefen.module.home.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.home.bean.ArticleBean
import com.pelrefen.module.home.bean.HomePushBean
import com.pelrefen.module.home.bean.HomeSalePushBean
import com.pelrefen.module.home.bean.SuggestBean
import com.pelrefen.module.home.bean.UpdateInfo

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HomeApiService {

    @POST("user/public/sendCode")
    suspend fun getCode(@Body map:HashMap<String, String>): BaseResponse<String>

    @POST("user/public/updateLevel")
    suspend fun updateLevel(@Body map:HashMap<String, String>): BaseResponse<UserInfoBean>

    @GET("user/data/getAllEducationLevels")
    suspend fun getList(): BaseResponse<List<GradeBean>>

    /**
     * Requests the same path as getList and yields the same result type.
     */
    @GET("user/data/getAllEducationLevels")
    suspend fun getGrade(): BaseResponse<List<GradeBean>>


    /**
     * Shares its path with both getArticleIndex overloads; only the set of query parameters
     * differs.
     */
    @GET("resource/articles/articleIndex")
    suspend fun getArticleIndexByLevelId(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("levelId") levelId: String
    ): BaseResponse<List<ArticleBean>>

    @GET("resource/articles/articleIndex")
    suspend fun getArticleIndex(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String,
        @Query("levelId") levelId: String
    ): BaseResponse<List<ArticleBean>>

    /**
     * Takes the same query set as getArticleIndexByLevelId, so equal arguments produce identical
     * requests.
     */
    @GET("resource/articles/articleIndex")
    suspend fun getArticleIndex(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("levelId") levelId: String
    ): BaseResponse<List<ArticleBean>>


    @GET("user/data/getAllAreas")
    suspend fun getRegion(): BaseResponse<List<RegionBean>>
    @GET("user/api/getById")
    suspend fun getUserInfo(@Query("id") id: String): BaseResponse<UserInfoBean>
    /**
     * The argument named page is sent as the userId query value.
     */
    @GET("order/member/getMember")
    suspend fun getMember(@Query("userId") page: String): BaseResponse<MemberBean>
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null userId drops it from
     * the URL here, in getSalePushViews and in getPushViews.
     */
    @GET("resource/articles/searchArticle")
    suspend fun getSearchArticle(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String?,
    ): BaseResponse<String>
    @GET("order/actKey/getUserStatus")
    suspend fun getSalePushViews(
        @Query("userId") userId: String?,
    ): BaseResponse<HomeSalePushBean>

    /**
     * The whole list becomes the request body, and the Void? data type leaves callers only the
     * envelope to check.
     */
    @POST("ai/submitAnswer/updatePushViews")
    suspend fun updatePushViews(
        @Body list: List<HomePushBean>
    ): BaseResponse<Void?>

    @GET("ai/submitAnswer/getPushViews")
    suspend fun getPushViews(
        @Query("userId") userId: String?,
    ): BaseResponse<List<HomePushBean>>

    //用户反馈
    @POST("user/feedback/new")
    suspend fun suggestNew(@Body map: HashMap<String, Any?>): BaseResponse<Void?>
    /**
     * The caller builds the MultipartBody.Part, including its form field name and file name, since
     * the annotation names no part.
     */
    @Multipart
    @POST("user/file/fileUpload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<String>
    //获取用户反馈
    @FormUrlEncoded
    @POST("user/feedback/list")
    suspend fun suggestList(
        @Field("userId") userId: String,
        @Field("status") status: Int,
    ): BaseResponse<List<SuggestBean>>

    @GET("user/version/getCommonUpdateInfo")
    suspend fun getUpdateInfo(@Query("type") type: Int): BaseResponse<UpdateInfo>

    @POST("order/actKey/saveUserStatus")
    suspend fun saveUserStatus(@Body map: HashMap<String, String>): BaseResponse<Void?>
    /**
     * Both logging calls send untyped maps whose keys are not checked here, and neither returns
     * data.
     */
    @POST("log/api/v1/log/user-interaction")
    suspend fun burialuserInteraction(@Body map: HashMap<String, Any>): BaseResponse<Void?>
    @POST("log/api/v1/log/recommendation-result")
    suspend fun burialRecommendation(@Body map: HashMap<String, Any>): BaseResponse<Void?>

}
