/*
 * Pairs one purchase order with the product it was for, each held as a value record; the order
 * also turns its numeric status code into a readable label for display.
 */
package com.pelrefen.module.user.bean

data class OrderBean(
    val order: Order,
    val product: Product
) {
    data class Order(
        val createTime: Long,
        val endTime: Long,
        val id: String,
        val orderId: String,
        val orderStatus: Int,
        val refundable: Int,
        val parentId: Long,
        val payPrice: Double,
        val payStyle: Int,
        val payTime: Long,
        val productId: Long,
        val refundOrderId: Long,
        val refundPrice: String,
        val refundTime: Long,
        val refundType: Int,
        val sn: String,
        val startTime: Long,
        val status: Int,
        val times: Int,
        val updateTime: Long,
        val used: Int,
        val usedTimes: Int,
        val userId: Long
    ) {
        /**
         * Computed on every read from orderStatus and, being declared in the body, left out of
         * equals, hashCode and copy; codes 1 to 5 each get a label, and any other value, such as 0
         * or 6, gets the unknown-status text.
         */
        val orderStatusTxt: String
            get() {
                return when (orderStatus) {
                    1 -> "未生效"
                    2 -> "生效中"
                    3 -> "已过期"
                    4 -> "已退款"
                    5 -> "退款中"
                    else -> "未知状态"
                }
            }

    }

    data class Product(
        val days: Int,
        val detail: String,
        val id: Long,
        val name: String,
        val price: Double,
        val times: Int,
        val version: Int
    )
}
