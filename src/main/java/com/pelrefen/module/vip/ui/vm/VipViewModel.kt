/*
 * Loads membership data, product lists and order status from VipRepository and exposes each result
 * as LiveData. Every method runs its request through launchIO, collects the repository flow, and
 * posts the values with postValue. Posting this way lets the background coroutine deliver updates
 * to observers. Errors from the product, order-creation and member calls all set the shared
 * failedStatus flag.
 */
package com.pelrefen.module.vip.ui.vm

import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ProductsBean
import com.pelrefen.module.vip.bean.OrderWeixinBean
import com.pelrefen.module.vip.ui.repo.VipRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

/**
 *
 * Describe : 会员 viewModel
 *
 */
@HiltViewModel
class VipViewModel @Inject constructor(val mRepository: VipRepository) : BaseViewModel() {

    /**
     * Filled only by getMemberData.
     */
    val memberData = MutableLiveData<MemberBean>()
    val productYearData = MutableLiveData<List<ProductsBean>>()//年卡列表
    val productTimeData = MutableLiveData<List<ProductsBean>>() //时长卡列表
    val orderData = MutableLiveData<OrderWeixinBean>()
    /**
     * Posted by queryOrderByOrderId: true only when the first returned record's order has status
     * 3. An empty list, a null order or any other status posts false.
     */
    val paySuccess = MutableLiveData<Boolean>()
    /**
     * Only ever posted as true and never reset here, so one error keeps it true.
     */
    val failedStatus = MutableLiveData<Boolean>()

    /**
    * 创建订单
    */
    fun createOrder(productId:String) {
        launchIO {
            val userId = SpUtils.getString("userId","")+""
            val map = hashMapOf<String, Any>(
                "productId" to productId,
                "userId" to userId
            )

            // On failure failedStatus is set and orderData keeps its previous value.
            mRepository.createOrder(productId)
                .catch {
                    failedStatus.postValue(true)
                }
                .collect {
                    orderData.postValue(it)
                }
        }
    }




    /**
     * type picks the target list: 1 updates productYearData and 2 updates productTimeData. Any
     * other value, such as 3, still runs the request, but the result is discarded.
     */
    fun getProducts(type: Int) {
        launchIO {
            mRepository.getProducts(type)
                .catch {
                    // A failed product, order or member request sets this flag.
                    failedStatus.postValue(true)
                }
                .collect {

                    when (type) {
                        1 -> {
                            //年卡
                            productYearData.postValue(it)
                        }
                        2 -> {
                            //时长卡
                            productTimeData.postValue(it)
                        }
                    }
                }
        }
    }

    /**
     * 查询订单信息
     */
    fun queryOrderByOrderId(orderId:String) {
        launchIO {
            // The empty catch swallows errors, so a failed query posts nothing to paySuccess and
            // leaves failedStatus unchanged.
            mRepository.queryOrderByOrderId(orderId)
                .catch {
                }
                .collect {
                    // 订单状态为 3 表示已支付
                    paySuccess.postValue(it.firstOrNull()?.order?.status == 3)
                }
        }
    }

    /**
     * 会员信息
     */
    fun getMemberData() {
        // The collected member bean replaces memberData. On error the old value stays.
        launchIO {
            mRepository.getMember()
                .catch {
                    failedStatus.postValue(true)
                }
                .collect {
                    memberData.postValue(it)
                }
        }
    }

}
