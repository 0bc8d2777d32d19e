/*
 * Takes region lists from a flow, has the view model sort them, and posts the sorted list to
 * regionData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.RegionBean

import kotlinx.coroutines.flow.FlowCollector

/**主页区域数据,按首字母排序后发布,错误处理见 HomeViewModelErrors */
internal class HomeRegionCollector(private val viewModel: HomeViewModel) : FlowCollector<List<RegionBean>> {

    override suspend fun emit(value: List<RegionBean>) {
        val sorted = viewModel.sortedData(value)
        viewModel.regionData.postValue(sorted)
    }
}
