/*
 * Holds one practice record and derives display values from it: createTimeTxt formats createTime
 * through the shared formatDate each time it is read, and isSection flags records that carry a
 * section title.
 */
package com.pelrefen.module.user.bean

import com.pelrefen.composition.base.utils.DateUtils

data class PracticeBean(
    val content: String = "",
    val createTime: Long,
    val grade: String,
    val id: String,
    val questionId: String? = null,
    val resTime: Long,
    val source: Int,
    val status: Int,
    val subTime: Long,
    val title: String = "",
    val updateTime: Long,
    val userId: String,
    val sectionTitle: String = ""
) {
    val createTimeTxt: String
        get() = formatDate(createTime)

    /**
     * True only for a non-empty sectionTitle, so the default empty value yields false.
     */
    val isSection: Boolean get() {
        return !sectionTitle.isNullOrEmpty()
    }

    companion object {
        fun formatDate(time: Long): String = DateUtils.getDateFormatString(time, "yyyy-MM-dd")
    }
}
