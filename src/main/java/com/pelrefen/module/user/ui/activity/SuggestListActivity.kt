/*
 * Shows the user's feedback entries in a vertical list. initView attaches the injected adapter to
 * the recycler view together with an empty-state view. initObserve subscribes to the view model's
 * suggestListData, and initRequestData asks the view model to load it. Each non-null list that
 * arrives goes through processSuggestData into the adapter.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.SuggestBean
import com.pelrefen.module.user.databinding.UserActivitySuggestListBinding
import com.pelrefen.module.user.ui.adapter.SuggestListAdapter
import com.pelrefen.module.user.ui.vm.UserCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**意见反馈列表页**/
@AndroidEntryPoint
@Route(path = "/module_user/SuggestListActivity")
class SuggestListActivity : Hilt_SuggestListActivity<UserActivitySuggestListBinding, UserCenterViewModel>() {

    /**
     * Provided by Hilt; the same instance is attached in initView and filled in
     * processSuggestData.
     */
    @Inject
    lateinit var suggestListAdapter: SuggestListAdapter

    override val mViewModel: UserCenterViewModel by viewModels()

    private fun getEmptyDataView(): View {
        // Inflated against the recycler view so its layout params resolve, but not attached,
        // because the adapter adds it itself when the list is empty.
        val emptyView = layoutInflater.inflate(
            R.layout.common_empty_view,
            mBinding.recyclerView,
            false
        )
        // Even an empty listener makes the view clickable, so taps on the empty state are consumed
        // by it.
        emptyView.setOnClickListener { }
        return emptyView
    }

    private fun processSuggestData(tData: List<SuggestBean>?) {
        // An empty list leaves the adapter with no items, which brings up the empty view enabled
        // in initView.
        if (tData.isNullOrEmpty()) {
            suggestListAdapter.submitList(tData)
        } else {
            suggestListAdapter.submitList(tData)
        }
    }

    override fun initObserve() {
        mViewModel.suggestListData.observe(this, Observer {
            it?.let { processSuggestData(it) }
        })
    }

    override fun initRequestData() {
        mViewModel.suggestList()
    }

    override fun createVB(): UserActivitySuggestListBinding {
        return UserActivitySuggestListBinding.inflate(layoutInflater)
    }

    override fun UserActivitySuggestListBinding.initView() {
        backView.setOnSingleClickListener { finish() }
        mBinding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = suggestListAdapter
            suggestListAdapter.run {
                emptyView = getEmptyDataView()
                isEmptyViewEnable = true
                setOnItemClickListener { _, _, _ ->

                }
            }
        }
    }
}
