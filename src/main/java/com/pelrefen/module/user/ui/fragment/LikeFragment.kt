/*
 * Shows the user's liked items in a paged RecyclerView with a manual load-more footer. initView
 * wires the item adapter and footer into one helper adapter, initRequestData triggers getLikeData,
 * and initObserve applies results. Results arrive as a Boolean pair in likeLoadLD, and
 * processLikeData uses it to decide whether to replace or append rows. A tap opens a Flutter
 * article page with the item's id.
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
import com.pelrefen.module.user.databinding.UserFragmentLikeBinding
import com.pelrefen.module.user.ui.adapter.CollectAdapter
import com.pelrefen.module.user.ui.vm.UserModelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_user/LikeFragment")
class LikeFragment:Hilt_LikeFragment<UserFragmentLikeBinding,UserModelViewModel>() {

    private var data:List<CollectBean> = emptyList()
    /**
     * Built from the empty list, so rows only appear later through submitList or addAll.
     */
    private val collectAdapter by lazy(LazyThreadSafetyMode.NONE) { CollectAdapter(data) }

    var loadMoreAdapter = CustomLoadMoreAdapter()

    /**
     * Adds loadMoreAdapter as a trailing footer after collectAdapter; the combined adapter is what
     * the RecyclerView gets.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(collectAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
    }

    override fun createVB() = UserFragmentLikeBinding.inflate(layoutInflater)

    override val mViewModel: UserModelViewModel by viewModels()

    override fun UserFragmentLikeBinding.initView() {
        collectAdapter.apply{
            isEmptyViewEnable = true
            emptyView = getEmptyDataView()
            // The tapped item's id is passed under the key "data" in the Flutter page params.
            setOnItemClickListener { adapter, view, position ->
                val data = mapOf(
                    "data" to (adapter.items[position] as CollectBean).id
                )
                FlutterUtils.openFlutterPage(
                    routeKey = "articleDetailPage",
                    params = FlutterUtils.createParamsMap(params = data)
                )
            }
        }

        loadMoreAdapter.apply {
            // Turning off auto load means reaching the end does not fire onLoad by itself, so the
            // footer must be triggered.
            isAutoLoadMore = false
            setOnLoadMoreListener(object :TrailingLoadStateAdapter.OnTrailingListener{
                override fun onFailRetry() {
                    mViewModel.getLikeData()
                }

                override fun onLoad() {
                    mViewModel.getLikeData()
                }
            })
        }

        // Using helper.adapter instead of collectAdapter is what makes the footer visible.
        mBinding.recyclerView.adapter = helper.adapter

    }

    // 空数据布局
    private fun getEmptyDataView(): View {
        val commonEmptyView = layoutInflater.inflate(
            R.layout.common_empty_view, mBinding.recyclerView, false
        )
        commonEmptyView.setOnClickListener {

        }

        return commonEmptyView
    }

    override fun initRequestData() {
        mViewModel.getLikeData()
    }

    override fun initObserve() {
        mViewModel.likeLoadLD.observe(this) {
            it?.let { pair ->
                processLikeData(pair)
            }
        }
        mViewModel.isLikeLoadAllLD.observe(this){
            // Any emission marks the end of paging, whatever value it carries.
            helper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    // first: whether this is a load-more result; second: whether more data was returned
    private fun processLikeData(data: Pair<Boolean, Boolean>) {
        // (true, true) appends likeList and keeps paging open, (true, false) only ends paging, and
        // (false, either) replaces the list.
        if(data.first){
            if(data.second) {
                collectAdapter.addAll(mViewModel.likeList)
                helper.trailingLoadState = LoadState.NotLoading(false)
            }else{
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        }else{
            // On a non-load-more result the second flag is ignored, and paging is reopened.
            collectAdapter.submitList(mViewModel.likeList)
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

}
