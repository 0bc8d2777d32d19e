/*
 * Posts each UpdateInfo emitted by the flow unchanged to the view model's updateData LiveData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.UpdateInfo

import kotlinx.coroutines.flow.FlowCollector

internal class HomeUpdateInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<UpdateInfo> {

    override suspend fun emit(value: UpdateInfo) {
        viewModel.updateData.postValue(value)
    }
}
