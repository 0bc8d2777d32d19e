/*
 * Pairs an Order with its Product for one refund.
 */
package com.pelrefen.composition.common.bean

data class RefundOrderBean(
    val order: Order,
    val product: Product
)
