package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import kotlinx.coroutines.flow.FlowCollector

// Errors of the member request are ignored
internal fun getMemberDataErrorHandler(): suspend FlowCollector<MemberBean>.(Throwable) -> Unit = {

        }
