/*
 * Flow collector for article pages: it records the load time on the HomeViewModel, merges each
 * emitted list into articleList by current page, and reports the outcome through articleLoadLD or
 * isLoadAllLD.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.ArticleBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleListCollector(
        private val viewModel: HomeViewModel,
        private val startTime: Ref.LongRef,
) : FlowCollector<List<ArticleBean>> {

    override suspend fun emit(value: List<ArticleBean>) {
        viewModel.changeStateView(true)
        val endTime = System.currentTimeMillis()
        // Elapsed seconds since the start the caller stored in the shared ref, e.g. start 1000 ms
        // and end 3500 ms gives 2.5.
        viewModel.articleUrlTime = (endTime - startTime.element).toFloat() / 1000
        // An empty result keeps articleList and flags everything loaded; otherwise the first page replaces it and later pages append.
        if (value.isNotEmpty()) {
            viewModel.articleList = if (viewModel.mCurrArticlePage == 1) value.toMutableList() else (viewModel.articleList + value).toMutableList()
            if (viewModel.mCurrArticlePage == 1) {
                viewModel.articleLoadLD.postValue(Pair(false, false))
            } else {
                viewModel.articleLoadLD.postValue(Pair(true, true))
            }
        } else {
            viewModel.isLoadAllLD.postValue(true)
        }
    }
}
