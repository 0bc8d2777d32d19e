/*
 * Forwards each emitted HomePushBean list unchanged, an empty list included, to the view model's
 * homePushData LiveData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.HomePushBean
import kotlinx.coroutines.flow.FlowCollector

internal class PushViewsCollector(
        private val viewModel: HomeViewModel,
) : FlowCollector<List<HomePushBean>> {

    override suspend fun emit(value: List<HomePushBean>) {
        viewModel.homePushData.postValue(value)
    }

}
