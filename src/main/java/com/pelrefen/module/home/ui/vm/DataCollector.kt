/*
 * Posts each emitted GradeBean list as is to the view model's data LiveData; postValue lets
 * emission run on any thread.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.GradeBean
import kotlinx.coroutines.flow.FlowCollector

internal class DataCollector(
        private val viewModel: HomeViewModel,
) : FlowCollector<List<GradeBean>> {

    override suspend fun emit(value: List<GradeBean>) {
        viewModel.data.postValue(value)
    }

}
