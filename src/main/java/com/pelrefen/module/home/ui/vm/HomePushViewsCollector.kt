/*
 * Posts true to the view model's updatePushData LiveData each time the push-data flow emits.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**主页推送数据请求完成后,通知刷新推送视图 */
internal class HomePushViewsCollector(private val viewModel: HomeViewModel) : FlowCollector<Void?> {

    override suspend fun emit(value: Void?) {
        viewModel.updatePushData.postValue(true)
    }
}
