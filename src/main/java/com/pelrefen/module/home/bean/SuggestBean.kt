/*
 * Immutable record where every field except fileUrls has a default, plus derived date text and a
 * section flag.
 */
package com.pelrefen.module.home.bean

import com.pelrefen.composition.base.utils.DateUtils

data class SuggestBean(
    val id: String = "",
    val userId: String = "",
    val remark: String = "",
    val fileUrls: List<String>?,
    val status: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val sectionTitle: String = ""
) {
    /**
     * Recomputed on each read, so a default createTime of 0 is still formatted.
     */
    val createTimeTxt: String
        get() = formatDate(createTime)
    /**
     * Any non-empty sectionTitle makes this true; the empty default keeps it false.
     */
    val isSection: Boolean
        get() = sectionTitle.isNotEmpty()

    companion object {

        // Keeps year-month-day only, dropping the time of day.
        fun formatDate(time: Long): String {
            return DateUtils.getDateFormatString(time, "yyyy-MM-dd")
        }
    }
}
