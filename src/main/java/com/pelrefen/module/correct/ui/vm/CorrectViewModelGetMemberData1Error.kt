package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import kotlinx.coroutines.flow.FlowCollector

// Errors of the member request are ignored
internal fun getMemberData1ErrorHandler(): suspend FlowCollector<MemberBean>.(Throwable) -> Unit = {

        }
