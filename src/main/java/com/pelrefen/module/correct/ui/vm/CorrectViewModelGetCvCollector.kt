/*
 * Builds the collector that forwards each correction result emitted by the flow to crData.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getCvCollector(): FlowCollector<ResultBean> = FlowCollector {
            crData.postValue(it)
        }
