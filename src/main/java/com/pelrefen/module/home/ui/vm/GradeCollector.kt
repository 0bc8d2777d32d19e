/*
 * Unlike DataCollector, it runs each emitted GradeBean list through the view model's flattenNodes
 * and posts the result to gradeData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.GradeBean
import kotlinx.coroutines.flow.FlowCollector

internal class GradeCollector(
        private val viewModel: HomeViewModel,
) : FlowCollector<List<GradeBean>> {

    override suspend fun emit(value: List<GradeBean>) {
        val data = viewModel.flattenNodes(value)
        viewModel.gradeData.postValue(data)
    }

}
