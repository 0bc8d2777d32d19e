/*
 * Shows the signed-in user's orders and lets them request a refund for an order. Loading starts in
 * initRequestData, and three LiveData observers in initObserve react to the results. Tapping an
 * item's return view fetches refund details, which open a RefundDialog. Confirming the dialog
 * submits the refund, and a true refundStatus shows a toast and reloads the list.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.composition.common.ui.dialog.RefundDialog
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.databinding.UserActivityOrderListBinding
import com.pelrefen.module.user.ui.adapter.OrderAdapter
import com.pelrefen.module.user.ui.vm.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Route(path = "/module_user/OrderListActivity")
@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity<UserActivityOrderListBinding, UserViewModel>() {

    /**
     * Injected by Hilt before initView runs, which attaches it to the RecyclerView.
     */
    @Inject
    lateinit var orderAdapter: OrderAdapter

    override val mViewModel: UserViewModel by viewModels()

    private fun getEmptyDataView(): View {
        // Passing the RecyclerView as parent with attachToRoot false gives the layout's root
        // params without adding the view to the list.
        val rootView = layoutInflater.inflate(R.layout.common_empty_view, mBinding.recyclerView, false)
        // An empty listener still makes the view clickable, so taps on the empty state are
        // consumed here.
        rootView.setOnClickListener { }
        return rootView
    }

    private fun processOrderData(data: List<OrderBean>?) {
        // A null or empty result returns early, so the adapter keeps whatever list it last showed.
        if (data.isNullOrEmpty()) return
        orderAdapter.submitList(data)
    }

    private fun processRefundOrderData(data: List<RefundOrderBean>) {
        data.toString()
        RefundDialog.Builder(this)
            .setRefundData(data)
            .setListener(object : RefundDialog.OnListener{
                override fun refundType(dialog: BaseDialog?, refundType: Int) {

                }

                override fun onConfirm(dialog: BaseDialog?, orderId: String, refundType: Int) {
                    // Only confirming sends a request; its outcome comes back through
                    // refundStatus.
                    mViewModel.refundOrder(orderId, refundType)
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            })
            .show()
    }

    private fun processRefundOrderStatus(data:Boolean) {
        // A false status does nothing, so there is no reload or message.
        if (data) {
            toast(this, "已申请，请稍后")
            // Reloads the orders so the list reflects the refund just requested.
            mViewModel.getOrderData_2()
        }
    }

    override fun initObserve() {
        // Each observer drops null values before handling them.
        mViewModel.orderData.observe(this) {data->
            data?.let {
                processOrderData(it)
            }
        }
        mViewModel.refundOrderData.observe(this) {data->
            data?.let {
                processRefundOrderData(it)
            }
        }
        mViewModel.refundStatus.observe(this) {data->
            data?.let {
                processRefundOrderStatus(it)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getOrderData_2()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivityOrderListBinding {
        return UserActivityOrderListBinding.inflate(layoutInflater)
    }

    override fun UserActivityOrderListBinding.initView() {
        backView.setOnSingleClickListener {
            finish()
        }
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = orderAdapter
            // With this enabled, the adapter shows emptyView whenever its list is empty.
            orderAdapter.isEmptyViewEnable = true
            orderAdapter.emptyView = getEmptyDataView()
            orderAdapter.addOnItemChildClickListener(R.id.returnView) { adapter, view, position ->
                val item = adapter.getItem(position)
                item?.let {data->
                    data.order?.orderId?.let {
                        mViewModel.getRefundOrderDetail(it)
                    }
                }
            }
        }
        mBinding.refundView.setOnSingleClickListener {
            aRouterJump("/module_user/RefundActivity")
        }
    }
}
