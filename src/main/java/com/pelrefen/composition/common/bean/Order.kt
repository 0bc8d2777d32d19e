/*
 * Carries one order's payment, refund, validity window, product and usage-count fields as plain
 * data with no logic of its own.
 */
package com.pelrefen.composition.common.bean

/**
 * As a data class, equality, hashing and copy cover every constructor field.
 */
data class Order(
    val id: String,
    val orderId: String,
    //退款订单id 如果为空没有退款
    val refundOrderId: Long?,
    val userId: String,
    val status: Int,
    //订单状态 0：处理中 1：完成 2：退款
    val orderStatus: Int?,
    val payPrice: String,
    val payTime: Long?,
    val startTime: Long,
    val endTime: Long,
    val refundPrice: String?,
    val refundTime: Long?,
    val refundType: Int?,
    val productId: String,
    val payStyle: Int,
    val createTime: Long,
    val updateTime: Long,
    val times: Int,
    val usedTimes: Int,
    val parentId: Long?,
    val used: Int,
    val sn: String?
)
