/*
 * Forwards each sale push bean from the flow unchanged to the view model's homeSalePushData
 * LiveData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.HomeSalePushBean

import kotlinx.coroutines.flow.FlowCollector

/**主页促销推送数据,错误处理见 HomeViewModelErrors */
internal class HomeSalePushCollector(private val viewModel: HomeViewModel) : FlowCollector<HomeSalePushBean> {

    override suspend fun emit(value: HomeSalePushBean) {
        viewModel.homeSalePushData.postValue(value)
    }
}
