/*
 * Error handler for article loading that flags the error state on the view model and empties its
 * articleList in place.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.ArticleBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ArticleBean>>.articleListError(
        viewModel: HomeViewModel,
        e: Throwable,
) {
    viewModel.changeStateView(isLoadERROR = true)
    viewModel.articleList.clear()
}
