/*
 * Declares the product, order, user and membership endpoints, which Retrofit implements at
 * runtime; DIVipNetServiceModule creates the instance.
 */
package com.pelrefen.module.vip.net

import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ProductsBean
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.vip.bean.OrderWeixinBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths resolve against the injected Retrofit base URL. Each call suspends and returns the
 * response envelope.
 */
interface VipApiService {

    /**
     * type is sent as a query parameter to choose which products are listed.
     */
    @GET("order/product/getProducts")
    suspend fun getProducts(@Query("type") type: Int): BaseResponse<List<ProductsBean>>

    /**
     * The lookup takes a single orderId, but the reply holds a list of refund orders.
     */
    @GET("order/order/getOrderDetail")
    suspend fun queryOrderByOrderId(@Query("orderId") orderId: String): BaseResponse<List<RefundOrderBean>>

    /**
     * The converter on the injected Retrofit serializes the map as the request body. The reply
     * carries the new order and its QR code URL.
     */
    @POST("order/order/createOrder")
    suspend fun createOrder(@Body map: HashMap<String, String>): BaseResponse<OrderWeixinBean>

    /**
     * sn is sent as a query parameter, and the reply holds the matching user info.
     */
    @GET("user/api/getSn")
    suspend fun getSn(
        @Query("sn") sn: String
    ): BaseResponse<UserInfoBean>

    /**
     * 获取用户会员信息
     */
    @GET("order/member/getMember")
    suspend fun getMember(@Query("userId") page: String): BaseResponse<MemberBean>
}
