package com.pelrefen.module.user.bean

import com.pelrefen.composition.base.utils.DateUtils

class CollectBean(
    val createTime: Long,
    val id: String,
    val title: String,
    val content: String,
    val sectionTitle: String = ""
) {
    companion object {
        /**
         * 时间格式化 yyyy-MM-dd
         */
        fun formatDate(createTime: Long): String {
            return DateUtils.getDateFormatString(createTime, "yyyy-MM-dd")
        }
    }


    /**
     * Recomputed from createTime on every read.
     */
    val createTimeTxt: String
        get() {
            return formatDate(createTime)
        }


    /**
     * Only a non-empty sectionTitle marks a section header; the default empty title means an
     * ordinary entry. Rows parsed by Gson skip the constructor, so their title is null.
     */
    val isSection: Boolean
        get() = !sectionTitle.isNullOrEmpty()
}
