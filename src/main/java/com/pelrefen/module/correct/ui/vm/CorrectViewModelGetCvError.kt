package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

// Errors of the correction request are ignored
internal fun getCvErrorHandler(): suspend FlowCollector<ResultBean>.(Throwable) -> Unit = {

        }
