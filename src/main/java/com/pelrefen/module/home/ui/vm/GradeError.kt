/*
 * Error handler extension for a GradeBean list flow, receiving the Throwable.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.GradeBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<GradeBean>>.gradeError(e: Throwable) {
    "getData: $e"
}
