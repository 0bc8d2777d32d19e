/*
 * Forwards each emitted string unchanged to the view model's msg LiveData through postValue.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal class CodeCollector(
        private val viewModel: HomeViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.msg.postValue(value)
    }

}
