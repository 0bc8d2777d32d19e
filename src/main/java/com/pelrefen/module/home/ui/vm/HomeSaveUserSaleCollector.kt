/*
 * A stateless collector that takes save-user-sale emissions and discards every value.
 */
package com.pelrefen.module.home.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**保存用户销售信息,结果无需处理,错误处理见 HomeViewModelErrors */
internal object HomeSaveUserSaleCollector : FlowCollector<Void?> {

    override suspend fun emit(value: Void?) {}
}
