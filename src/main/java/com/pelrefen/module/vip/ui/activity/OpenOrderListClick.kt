/*
 * Singleton click function that ignores the clicked view and jumps to the order list route.
 */
package com.pelrefen.module.vip.ui.activity

import android.view.View
import com.pelrefen.composition.base.utils.aRouterJump

/**
 * 订单记录
 */
internal object OpenOrderListClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        aRouterJump("/module_user/OrderListActivity")
    }
}
