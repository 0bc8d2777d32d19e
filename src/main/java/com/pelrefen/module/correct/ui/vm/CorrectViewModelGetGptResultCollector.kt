/*
 * Builds the collector that posts each result emitted by the flow to resultData, unchanged.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getGptResultCollector(): FlowCollector<ResultBean> = FlowCollector {
            resultData.postValue(it)
        }
