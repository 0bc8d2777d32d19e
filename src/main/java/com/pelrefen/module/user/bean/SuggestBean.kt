/*
 * Holds one suggestion record with an optional list of file URLs; like PracticeBean, it formats
 * createTime as a year-month-day string on every read and treats a non-empty sectionTitle as a
 * section marker.
 */
package com.pelrefen.module.user.bean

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
    val createTimeTxt: String
        get() = formatDate(createTime)

    val isSection: Boolean get() {
        return !sectionTitle.isNullOrEmpty()
    }

    companion object {
        fun formatDate(time: Long): String = DateUtils.getDateFormatString(time, "yyyy-MM-dd")
    }
}
