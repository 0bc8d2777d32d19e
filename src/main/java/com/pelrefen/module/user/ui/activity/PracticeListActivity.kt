/*
 * Shows a paged list of practice or correction records, chosen by the routed flag, and sends taps
 * to the matching correction screen. initRequestData and the footer's load and retry callbacks all
 * ask UserViewModel for data with the same flag. The view model answers through practiceLoadLD,
 * and processPracticeData either replaces the list with UserViewModel.practiceList or appends it.
 * The footer state held by helper returns to not-ended after each new page and switches to ended
 * when the view model reports no more data or a load adds nothing.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.common.ui.adapter.CustomLoadMoreAdapter
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.PracticeBean
import com.pelrefen.module.user.databinding.UserActivityPracticeListBinding
import com.pelrefen.module.user.ui.adapter.PracticeAdapter
import com.pelrefen.module.user.ui.vm.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField

@Route(path = "/module_user/PracticeListActivity")
@AndroidEntryPoint
class PracticeListActivity : Hilt_PracticeListActivity<UserActivityPracticeListBinding, UserViewModel>() {
    @Inject
    lateinit var practiceAdapter: PracticeAdapter
    private var practiceData: List<PracticeBean> = emptyList()

    //categories 1-批改记录，2-练习记录
    @JvmField
    @Autowired(name = "flag")
    var flag: Int = 0

    var loadMoreAdapter: CustomLoadMoreAdapter = CustomLoadMoreAdapter()

    /**
     * Wraps practiceAdapter with the load-more footer. It is built on first use, so
     * practiceAdapter must already be injected by then, and the NONE lazy mode assumes it is only
     * touched on the main thread.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(practiceAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
    }

    override val mViewModel: UserViewModel by viewModels()

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivityPracticeListBinding =
        UserActivityPracticeListBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.practiceLoadLD.observe(this) {
            it?.let { it1 -> processPracticeData(it1) }
        }
        // The emitted value is ignored, so any emission marks the list as fully loaded.
        mViewModel.isLoadAllLD.observe(this) {
            helper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    override fun initRequestData() {
        mViewModel.getPracticeData(flag)
    }

    override fun UserActivityPracticeListBinding.initView() {
        when (flag) {
            1 -> titleTextView.text = "批改记录"
            2 -> titleTextView.text = "练习记录"
        }
        backView.setOnSingleClickListener { finish() }
        practiceAdapter.isEmptyViewEnable = true
        practiceAdapter.emptyView = getEmptyDataView()
        // Section rows are skipped. For correction records only items with status 3 open a result.
        // For practice records, any other status reopens the question input with its questionId,
        // title and content.
        practiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (!adapter.items[position].isSection) {
                val bean = adapter.items[position]
                when (flag) {
                    1 -> {
                        if (bean.status == 3) {
                            ARouter.getInstance().build("/module_correct/CorrectResultActivity")
                                .withInt("source", 1)
                                .withString("id", bean.id).navigation()
                        }
                    }

                    2 -> {
                        if (bean.status == 3) {
                            ARouter.getInstance().build("/module_correct/CorrectResultActivity")
                                .withInt("source", 1)
                                .withString("id", bean.id).navigation()
                        } else {
                            // 之前点的哪一题直接带过去
                            ARouter.getInstance()
                                .build("/module_correct/exerciseInputActivity")
                                .withString("id", bean.questionId)
                                .withString("title", bean.title)
                                .withString("content", bean.content)
                                .navigation()
                        }
                    }
                }
            }
        }
        // With auto-load off, the next page waits for the footer's own trigger. Both callbacks
        // send the same request, which carries only the flag.
        loadMoreAdapter.isAutoLoadMore = false
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                mViewModel.getPracticeData(flag)
            }

            override fun onFailRetry() {
                mViewModel.getPracticeData(flag)
            }
        })
        // The recycler gets helper's combined adapter rather than practiceAdapter, so the footer
        // row appears after the items.
        mBinding.recyclerView.setAdapter(helper.adapter)
    }

    /**
     * Inflated against the recycler to get its layout params but not attached to it. The empty
     * click listener stops taps on the placeholder from reaching the views behind it.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            R.layout.common_empty_view,
            mBinding.recyclerView,
            false
        ).apply {
            setOnClickListener { }
        }
    }

    /**
     * first separates a load-more result from a refresh, and second says whether a load-more
     * brought new items. For example, (true, true) appends practiceList and keeps loading open,
     * (true, false) closes loading, and (false, anything) replaces the whole list.
     */
    private fun processPracticeData(data: Pair<Boolean, Boolean>) {
        //加载更多
        if (data.first) {
            if (data.second) {
                practiceAdapter.addAll(mViewModel.practiceList)
                helper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
            //刷新
        } else {
            practiceAdapter.submitList(mViewModel.practiceList)
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }
}
