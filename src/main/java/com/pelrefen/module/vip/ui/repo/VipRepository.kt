/*
 * Turns calls on VipApiService into Flows built by BaseRepository's request block: each method
 * calls the API, passes the response code and msg to responseCodeExceptionHandler, then emits the
 * response data. The user id and device sn are read from SpUtils rather than passed in. The
 * createOrder(productId) overload runs a device lookup first and builds the order map from its
 * result.
 */
package com.pelrefen.module.vip.ui.repo

import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ProductsBean
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.module.vip.bean.OrderWeixinBean
import com.pelrefen.module.vip.net.VipApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class VipRepository @Inject constructor() : BaseRepository() {

    /**
     * Injected after construction, so it must be set before any method here runs, or access fails
     * as an uninitialized lateinit.
     */
    @Inject
    lateinit var mApi: VipApiService


    /**
     * 创建订单
     */
    suspend fun createOrder(map: HashMap<String, String>): Flow<OrderWeixinBean> {
        return request {
            val result = mApi.createOrder(map)
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }


    /**
     * 判断是否拥有会员
     */
    suspend fun getMember(): Flow<MemberBean> {
        return request {
            // If SpUtils gives null for "userId", return@request leaves the block before the API
            // call, so the Flow finishes without emitting anything.
            val result = mApi.getMember(SpUtils.getString("userId", "") ?: return@request)
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }


    /**
     * 获取会员类型
     */
    suspend fun getProducts(type: Int): Flow<List<ProductsBean>> {
        return request {
            val result = mApi.getProducts(type)
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }


    /**
     * 获取机器信息
     */
    suspend fun getSn(sn: String): Flow<UserInfoBean> {
        return request {
            val result = mApi.getSn(sn)
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }

    /**
     * 查询订单支付状态
     */
    suspend fun queryOrderByOrderId(orderId: String): Flow<List<RefundOrderBean>> {
        return request {
            val result = mApi.queryOrderByOrderId(orderId)
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }

    /**
     * 创建订单
     */
    suspend fun createOrder(productId: String): Flow<OrderWeixinBean?> {
        // bean is filled inside withContext and emitted after it returns, so the emit itself
        // happens back in the request block's own context.
        return request {
            var bean: OrderWeixinBean? = null
            withContext(Dispatchers.IO) {
                val userId = SpUtils.getString("userId", "").toString()
                val userInfo = async(Dispatchers.IO) {
                    // Reads the stored "sn" and looks it up with the same endpoint as getSn(), but
                    // here the result only decides the source value.
                    val result = mApi.getSn(SpUtils.getString("sn", "").toString())
                    responseCodeExceptionHandler(result.code, result.msg)
                    result.data
                }
                // source: "3" when the device is known, otherwise "2"
                val info = userInfo.await()
                val map = HashMap<String, String>()
                map["productId"] = productId
                map["userId"] = userId
                map["source"] =info.run {
                    if (this==null){
                        "2"
                    }else{
                        "3"
                    }
                }
                // Starts only after userInfo.await(), because the map needs source; the two calls
                // therefore run one after the other, not in parallel.
                val data = async(Dispatchers.IO) {
                    val result = mApi.createOrder(map)
                    responseCodeExceptionHandler(result.code, result.msg)
                    result.data
                }
                bean = data.await()
            }
            // Emits null when createOrder returns no data, which is why this overload's Flow type
            // is nullable.
            emit(bean)
        }
    }


}
