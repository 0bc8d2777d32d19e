/*
 * Holds the user's order, refund, refund detail, refund request and practice record state. Each is
 * loaded through UserRepository inside launchIO and published with postValue. Order and refund
 * loads report failure via errorLD, keyed by method name with code 1, while the refund detail load
 * drops errors. Practice records load page by page from 1, and the top-level processList inserts
 * date label items wherever createTimeTxt changes.
 */
package com.pelrefen.module.user.ui.vm

import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.bean.PracticeBean
import com.pelrefen.module.user.ui.repo.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(private val mRepository: UserRepository) : BaseViewModel() {


    /**
     * desc   : 订单
     */
    val orderData: MutableLiveData<List<OrderBean>> = MutableLiveData<List<OrderBean>>()

    /**
     * A failure posts ("getOrderData", 1) to errorLD and leaves orderData unchanged.
     */
    fun getOrderData_2() {
        launchIO {
            mRepository.getOrders()
                .catch { errorLD.postValue(Pair("getOrderData", 1)) }
                .collect { orderData.postValue(it) }
        }
    }

    /**
     * desc   : 退款记录
     */
    val refundData: MutableLiveData<List<OrderBean>> = MutableLiveData<List<OrderBean>>()

    fun getRefundData() {
        launchIO {
            mRepository.getRefund()
                .catch { errorLD.postValue(Pair("getRefundData", 1)) }
                .collect { refundData.postValue(it) }
        }
    }

    val refundOrderData: MutableLiveData<List<RefundOrderBean>> =
        MutableLiveData<List<RefundOrderBean>>()

    /**
     * Errors are caught with an empty handler, so a failure posts nothing and observers of
     * refundOrderData get no update.
     */
    fun getRefundOrderDetail(orderId: String) {
        launchIO {
            mRepository.getRefundOrderDetail(orderId)
                .catch { }
                .collect { refundOrderData.postValue(it) }
        }
    }

    /**
     * desc   : 请求退款
     */
    val refundStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sends orderId and refundType as string map entries. refundStatus gets true for each emitted
     * result and false if the flow fails.
     */
    fun refundOrder(orderId: String, refundType: Int) {
        launchIO {
            val paramsMap = hashMapOf<String, String>()
            paramsMap["orderId"] = orderId
            paramsMap["refundType"] = refundType.toString()

            mRepository.refundOrder(paramsMap)
                .catch { refundStatus.postValue(false) }
                .collect { refundStatus.postValue(true) }
        }
    }

    /**
     * desc   : 增值练习记录
     */
    val errorLD: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    /**
     * Holds only the latest page of records after label insertion, because each successful load
     * replaces it.
     */
    var practiceList: List<PracticeBean> = arrayListOf()

    private var mCurrPracticePage: Int = 1
    val practiceLoadLD: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData() //是否加载更多中，是否加载成功
    val isLoadAllLD: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Passes type, the current page and the fixed list listOf(3) to getPractice. The page counter
     * is shared across types and does not reset when type changes.
     */
    fun getPracticeData(type: Int) {
        launchIO {
            mRepository.getPractice(listOf(3), type, mCurrPracticePage)
                .catch {
                    "getData: $it"
                    // Only failures after page 1 are reported; a first-page failure leaves
                    // practiceLoadLD untouched.
                    if (mCurrPracticePage != 1) {
                        practiceLoadLD.postValue(Pair(true, false))
                    }
                }
                .collect { data ->

                    val list = data.list
                    // A null or empty list marks the end by posting true to isLoadAllLD, without
                    // advancing the page.
                    if (!list.isNullOrEmpty()) {
                        var lastTime = ""
                        if (practiceList.isNotEmpty()) {
                            lastTime = practiceList.last().createTimeTxt
                        }
                        // Resolves to the top-level processList for PracticeBean, seeded with the
                        // last held createTimeTxt so a date run spanning pages keeps one label.
                        practiceList = processList(lastTime, list)

                        if (mCurrPracticePage == 1) {
                            practiceLoadLD.postValue(Pair(false, false))
                        } else {
                            practiceLoadLD.postValue(Pair(true, true))
                        }
                        mCurrPracticePage++
                    } else {
                        isLoadAllLD.postValue(true)
                    }

                }
        }
    }
}

/**
 * Inserts a date label item before each run of items that share the same createTimeTxt,
 * continuing from the date of the previously loaded item.
 */
fun processList(previous: String, data: List<PracticeBean>): List<PracticeBean> {
    val processedList = mutableListOf<PracticeBean>()
    var lastDate = previous
    if (previous.isEmpty()) {
        lastDate = ""
    }
    for (item in data) {
        // Example: previous empty and records dated A, B, B give label A, record, label B, record,
        // record.
        if (item.createTimeTxt != lastDate) {
            // The label keeps the item's createTime and createTimeTxt; other fields are zero
            // or empty.
            val timeLabel = PracticeBean(
                "", item.createTime, "", "0", "0", 0L, 0, 0, 0L, "", 0L, "0", item.createTimeTxt
            )
            processedList.add(timeLabel)
            lastDate = item.createTimeTxt
        }
        processedList.add(item)
    }
    return processedList
}
