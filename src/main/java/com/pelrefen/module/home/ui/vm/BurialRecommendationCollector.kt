/*
 * Stateless singleton collector for a flow of nullable Void values.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

internal object BurialRecommendationCollector : FlowCollector<Void?> {

    override suspend fun emit(value: Void?) {

    }

}
