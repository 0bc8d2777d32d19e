/*
 * The order returned by createOrder, carrying the URL of its payment QR code.
 */
package com.pelrefen.module.vip.bean

data class OrderWeixinBean(
    val orderId: String,
    val userId: String, // 用户ID
    val backUrl: String, // 回调地址
    val productId: String, // 商品ID
    val codeUrl: String // 付款二维码url
)
