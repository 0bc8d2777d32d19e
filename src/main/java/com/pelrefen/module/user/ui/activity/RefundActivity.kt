/*
 * Shows the user's refund orders in a list. Hilt injects the adapter and initView binds it to the
 * RecyclerView. initRequestData asks the view model to load refunds, and initObserve passes each
 * non-null result to processRefundData, which submits it and sets an empty view when nothing came
 * back.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.databinding.UserActivityRefundBinding
import com.pelrefen.module.user.ui.adapter.RefundAdapter
import com.pelrefen.module.user.ui.vm.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * <pre>
 * 描述：退款页
 * </pre>
 */
@AndroidEntryPoint
@Route(path = "/module_user/RefundActivity")
class RefundActivity : Hilt_RefundActivity<UserActivityRefundBinding, UserViewModel>() {


    @Inject
    lateinit var refundAdapter: RefundAdapter

    override fun createVB(): UserActivityRefundBinding {
        return UserActivityRefundBinding.inflate(layoutInflater)
    }

    override fun UserActivityRefundBinding.initView() {
        backView.apply {
            setOnSingleClickListener {
                finish()
            }
        }

        // Without a layout manager the RecyclerView lays out no rows, so it is set together with
        // the adapter.
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = refundAdapter
        }
        refundAdapter.run {

            addOnItemChildClickListener(R.id.returnView) { _, _, _ ->
                toast(this@RefundActivity, "退费")
            }
            // This lets the adapter show its emptyView in place of rows once an empty list is
            // submitted.
            isEmptyViewEnable = true
        }
    }

    /**
     * Inflated against the RecyclerView with attachToRoot false, so its layout params fit that
     * parent while the adapter decides where to attach it.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.common_empty_view,
            mBinding.recyclerView, false
        )
        // Consume clicks on the empty view
        emptyView.setOnClickListener {
        }
        return emptyView
    }

    /**
     * The observer drops null emissions, so the else branch runs only for an empty list. The empty
     * view is set before submitList so it is in place when the rows clear.
     */
    private fun processRefundData(data: List<OrderBean>?) {
        if (!data.isNullOrEmpty()) {
            refundAdapter.submitList(data)
        } else {
            refundAdapter.run {
                emptyView = getEmptyDataView()
                submitList(data)
            }
        }
    }

    override fun initObserve() {
        mViewModel.refundData.observe(this, Observer {
            it?.apply {
                processRefundData(this)
            }
        })
    }

    override fun initRequestData() {
        mViewModel.getRefundData()
    }

    override val mViewModel: UserViewModel by viewModels()

    override fun setStatusBar() {
        super.setStatusBar()
        // Called after super so the title bar setup follows the base status bar handling.
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }
}
