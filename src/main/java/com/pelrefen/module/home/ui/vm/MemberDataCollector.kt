/*
 * Forwards each emitted MemberBean unchanged to the view model's memberData LiveData through
 * postValue.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDataCollector(
        private val viewModel: HomeViewModel,
) : FlowCollector<MemberBean> {

    override suspend fun emit(value: MemberBean) {
        viewModel.memberData.postValue(value)
    }

}
