/*
 * Builds the collector that posts each member result to memberData1, paired with the caller's
 * type.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getMemberData1Collector(type: Int): FlowCollector<MemberBean> = FlowCollector {
            memberData1.postValue(Pair(it,type))
        }
