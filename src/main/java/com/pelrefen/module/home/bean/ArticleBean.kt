/*
 * One home-page article entry. Every field has a default, so a missing id becomes "" and each
 * other missing field becomes null.
 */
package com.pelrefen.module.home.bean

/**
 * 首页文章列表项
 */
data class ArticleBean(
    val id: String = "",
    val title: String? = null,
    val content: String? = null,
    val hot: String? = null,
    val tagVOList: List<Tag>? = null
) {
    data class Tag(val tagName: String? = null)
}
