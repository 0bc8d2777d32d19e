/*
 * Posts every UserInfoBean the flow emits to the view model's userData LiveData, using postValue
 * because collection may run off the main thread.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.UserInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**用户数据,错误处理见 HomeViewModelErrors */
internal class HomeUserDataCollector(private val viewModel: HomeViewModel) : FlowCollector<UserInfoBean> {

    override suspend fun emit(value: UserInfoBean) {
        viewModel.userData.postValue(value)
    }
}
