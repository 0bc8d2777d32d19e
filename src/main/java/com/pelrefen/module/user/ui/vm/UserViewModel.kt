package com.pelrefen.module.user.ui.vm

import com.pelrefen.module.user.bean.PracticeBean

/**
 * Inserts a date label item before each run of items that share the same createTimeTxt,
 * continuing from the date of the previously loaded item.
 */
fun processList(previous: String, data: List<PracticeBean>): List<PracticeBean> {
    val processedList = mutableListOf<PracticeBean>()
    // With previous "A" and dates A, B, only B gets a label: A, label B, B.
    var lastDate = previous
    if (previous.isEmpty()) {
        lastDate = ""
    }
    for (item in data) {
        if (item.createTimeTxt != lastDate) {
            // The label keeps the item's createTime and createTimeTxt; other fields are null, zero
            // or empty.
            val timeLabel = PracticeBean(
                null, item.createTime, "", "0", "0", 0L, 0, 0, 0L, null, 0L, "0", item.createTimeTxt
            )
            processedList.add(timeLabel)
            lastDate = item.createTimeTxt
        }
        processedList.add(item)
    }
    return processedList
}
