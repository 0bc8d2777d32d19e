/*
 * Holds one product record whose prices arrive as strings and builds display forms of price and
 * originalPrice each time they are read. Both getters apply the same rule separately and share no
 * state.
 */
package com.pelrefen.composition.common.bean

data class ProductsBean(
    val id: String,
    val name: String,
    val detail: String,
    val price: String,
    val originalPrice: String,
    val version: Int,
    val times: String,
    val days: Int,
    val type: String?
) {
    /**
     * 将 originalPrice 格式化为金额字符串：整数值去掉小数部分
     * 不是数字时返回原始值
     */
    val originalPriceYuan: String get() {
        // Only plain decimals such as "-3" or "8.00" pass; forms like "1e3" or " 5" skip
        // conversion and come back unchanged.
        return if (originalPrice.matches(Regex("^-?\\d+(\\.\\d+)?$"))) {
            val price = originalPrice.toDoubleOrNull()
            if (price != null) {
                // A whole value drops its fraction: "8.00" parses to 8.0, which prints as "8".
                if (price % 1 == 0.0) {
                    price.toLong().toString()
                } else {
                    price.toString()
                }
            } else {
                originalPrice
            }
        } else {
            originalPrice
        }
    }
    /**
     * Same formatting rule as originalPriceYuan, applied to price: "12.50" gives "12.5".
     */
    val priceYuan: String get() {
        return if (price.matches(Regex("^-?\\d+(\\.\\d+)?$"))) {
            val price1 = price.toDoubleOrNull()
            if (price1 != null) {
                if (price1 % 1 == 0.0) {
                    price1.toLong().toString()
                } else {
                    price1.toString()
                }
            } else {
                price
            }
        } else {
            price
        }
    }
}
