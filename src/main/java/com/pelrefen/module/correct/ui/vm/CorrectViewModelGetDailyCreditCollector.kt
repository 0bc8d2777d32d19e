/*
 * Builds the collector that posts each daily-credit result to dailyData, paired with the caller's
 * type.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.module.correct.bean.DailyBean
import kotlinx.coroutines.flow.FlowCollector

internal fun CorrectViewModel.getDailyCreditCollector(type: Int): FlowCollector<DailyBean> = FlowCollector {

                dailyData.postValue(Pair(it,type))

            }
