/*
 * An order's trade state, with its description and a numeric status.
 */
package com.pelrefen.module.vip.bean

data class TransactionBean(
    // 交易状态
    val tradeState: String,
    val tradeStateDesc: String, // 支付状态描述
    val orderId: String,
    val status: Int

)
