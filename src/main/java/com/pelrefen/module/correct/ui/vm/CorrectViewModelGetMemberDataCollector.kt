/*
 * Builds the collector that posts each member result to memberData, with no extra context.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.MemberBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getMemberDataCollector(): FlowCollector<MemberBean> = FlowCollector {
            memberData.postValue(it)
        }
