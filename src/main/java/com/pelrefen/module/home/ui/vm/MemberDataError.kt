/*
 * Posts false to the view model's failedResult only when the failure is a ResponseException; any
 * other Throwable leaves observers untouched.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.helper.ResponseException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MemberBean>.memberDataError(viewModel: HomeViewModel, e: Throwable) {

    if (e is ResponseException) {
        viewModel.failedResult.postValue(false)
    }
}
