/*
 * Describes a purchasable product: its name, prices, version, granted times and days, and an
 * optional type.
 */
package com.pelrefen.composition.common.bean

data class Product(
    val id: String,
    val name: String,
    val detail: String,
    val price: Double,
    val originalPrice: Double,
    val version: Int,
    val times: Int,
    val days: Int,
    //1男性 2女性 null为其他
    val type: Int?
)
