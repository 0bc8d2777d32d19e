/*
 * Declares the Retrofit endpoints the user module calls: profile lookup, verification codes,
 * feedback, membership, orders and refunds, practice submissions, file upload, favourites and
 * upvotes, and the education-level list. Retrofit turns each suspend method into an HTTP request
 * against the base URL of the Retrofit instance that DIUserNetServiceModule injects. Each reply is
 * decoded into a BaseResponse that wraps the named bean, or Void when only the status matters.
 * Methods that take a HashMap send it whole as the request body through the Retrofit converter, so
 * callers pick the keys. suggestList instead sends form-encoded fields, and uploadFile sends a
 * single multipart part.
 */
package com.pelrefen.module.user.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.user.bean.CollectBean
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.bean.PracticeDataBean
import com.pelrefen.module.user.bean.SuggestBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * getSubmitAnswerByStatus and getSubmitAnswerByType call the same path and differ only in whether
 * they filter by the statuss query or the type query. getMember sends its page argument as the
 * userId query. getList decodes into the GradeBean imported from the common bean package, because
 * an explicit import takes precedence over this package's class of the same name.
 */
interface UserApiService {

    /**
     * 获取用户信息
     */
    @GET("user/api/getById")
    suspend fun getUserInfo(
        @Query("id") id: String
    ): BaseResponse<UserInfoBean>

    /**
     * 验证码
     */
    @POST("user/public/sendCode")
    suspend fun getCode(@Body map: HashMap<String, String>): BaseResponse<String>

    /**
     * 意见反馈
     */
    @POST("user/feedback/new")
    suspend fun suggestNew(@Body map: HashMap<String, Any>): BaseResponse<Void>

    /**
     * 意见列表
     */
    @FormUrlEncoded
    @POST("user/feedback/list")
    suspend fun suggestList(@Field("userId") userId: String, @Field("status") status: Int): BaseResponse<List<SuggestBean>>


    /**
     * 会员
     */
    @GET("order/member/getMember")
    suspend fun getMember(@Query("userId") page: String): BaseResponse<MemberBean>


    /**
     * 订单
     */
    @GET("order/order/getOrdersByUserId")
    suspend fun getOrders(@Query("userId") userId: String): BaseResponse<List<OrderBean>>


    /**
     * 退款订单
     */
    @GET("order/order/getRefundOrderList")
    suspend fun getRefund(@Query("userId") userId: String): BaseResponse<List<OrderBean>>

    /**
     * 退款订单 详情
     */
    @GET("order/order/getRefundOrderDetail")
    suspend fun getRefundOrderDetail(
        @Query("orderId") orderId: String
    ): BaseResponse<List<RefundOrderBean>>


    /**
     * 检验数据
     */
    @GET("ai/submitAnswer/getSubmitAnswerByUserId")
    suspend fun getSubmitAnswerByStatus(
        @Query("statuss") statuss: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): BaseResponse<PracticeDataBean>

    /**
     * 检验数据
     */
    @GET("ai/submitAnswer/getSubmitAnswerByUserId")
    suspend fun getSubmitAnswerByType(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): BaseResponse<PracticeDataBean>


    /**
     * 文件上传
     */
    @Multipart
    @POST("user/file/fileUpload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<String>


    /**
     * 退款
     */
    @POST("order/order/refundOrder")
    suspend fun refundOrder(@Body map: HashMap<String, String>): BaseResponse<Void>

    /**
     * 获取用户的 收藏点赞列表
     */
    @GET("resource/articles/userFavArticle")
    suspend fun getCollcet(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): BaseResponse<List<CollectBean>>


    /**
     * 获取用户的 收藏点赞列表
     */
    @GET("resource/articles/userUpvoteArticle")
    suspend fun getUpvote(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): BaseResponse<List<CollectBean>>

    /**
     * 获取知识资源的 年级
     */
    @GET("user/data/getAllEducationLevels")
    suspend fun getList(): BaseResponse<List<GradeBean>>

}
