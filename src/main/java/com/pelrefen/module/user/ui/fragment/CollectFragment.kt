/*
 * Shows the user's collected items in a RecyclerView with an empty view and a tap-to-load footer,
 * each item opening a Flutter detail page. Every load goes through the view model's
 * getCollectData: on start, on footer load and on retry. Its results come back through
 * collectLoadLD, and processPracticeData either replaces or extends the list and sets the footer
 * state.
 */
package com.pelrefen.module.user.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelrefen.composition.common.ui.adapter.CustomLoadMoreAdapter
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.CollectBean
import com.pelrefen.module.user.databinding.UserFragmentCollectBinding
import com.pelrefen.module.user.ui.adapter.CollectAdapter
import com.pelrefen.module.user.ui.vm.UserModelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@Route(path = "/module_user/CollectFragment")
class CollectFragment : Hilt_CollectFragment<UserFragmentCollectBinding, UserModelViewModel>() {

    override val mViewModel: UserModelViewModel by viewModels()

    private var data = listOf<CollectBean>()
    /**
     * Created on first use from the still-empty data list; NONE is enough because it is only
     * touched from main-thread callbacks.
     */
    private val collectAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CollectAdapter(data)
    }

    var loadMoreAdapter = CustomLoadMoreAdapter()

    /**
     * Wraps the list adapter with the footer; the RecyclerView must get helper.adapter, not
     * collectAdapter, for the footer to show.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(collectAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
    }

    private fun getEmptyDataView(): View {
        val emptyView: View = layoutInflater.inflate(
            R.layout.common_empty_view,
            mBinding.recyclerView,
            false
        )
        // Consumes clicks on the empty view without any action
        emptyView.setOnClickListener {
        }
        return emptyView
    }

    /**
     * A null pair is ignored. If first is false, the list is replaced and more pages stay
     * possible. If first is true, second chooses between adding items and marking the end.
     */
    private fun processPracticeData(data: Pair<Boolean, Boolean>?) {
        data?.let {
            if (it.first) {
                if (it.second) {
                    collectAdapter.addAll(mViewModel.collectList)
                    // NotLoading(false) keeps the footer ready for another page, while
                    // NotLoading(true) marks pagination as finished.
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
                return
            }

            // submitList replaces all current items with the view model's collectList.
            collectAdapter.submitList(mViewModel.collectList)
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun UserFragmentCollectBinding.initView() {

        with(collectAdapter) {
            isEmptyViewEnable = true
            emptyView = getEmptyDataView()
            // The clicked item is cast to CollectBean, and its id is passed under the "data" key
            // of the page parameters.
            setOnItemClickListener { quickAdapter, view, position ->

                FlutterUtils.openFlutterPage(
                    "articleDetailPage",
                    FlutterUtils.createParamsMap(params = mapOf("data" to (quickAdapter.items[position] as CollectBean).id))
                )
            }
        }

        with(loadMoreAdapter) {
            // The footer does not start loading on its own when scrolled into view.
            isAutoLoadMore = false
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    mViewModel.getCollectData()
                }

                override fun onLoad() {
                    mViewModel.getCollectData()
                }
            })
        }

        with(mBinding.recyclerView) {
            adapter = helper.adapter
        }
    }

    override fun initObserve() {
        mViewModel.collectLoadLD.observe(this@CollectFragment) {
            processPracticeData(it)
        }
        // Any emission, whatever its value, marks the list as fully loaded.
        mViewModel.isCollectLoadAllLD.observe(this@CollectFragment) {
            helper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    override fun initRequestData() {
        mViewModel.getCollectData()
    }

    override fun createVB(): UserFragmentCollectBinding =
        UserFragmentCollectBinding.inflate(layoutInflater)


}
