package com.pelrefen.module.user.ui.vm

import com.pelrefen.module.user.bean.SuggestBean

/**
 * Inserts a date label item before each run of items that share the same createTimeTxt.
 */
fun processList(data: List<SuggestBean>): List<SuggestBean> {
    val processedList = mutableListOf<SuggestBean>()
    // Starting empty gives the first item a label unless its createTimeTxt is empty; dates A, A, B
    // yield five entries.
    var lastDate = ""
    for (item in data) {
        if (item.createTimeTxt != lastDate) {
            val timeLabel = SuggestBean(null, null, null, emptyList(), createTimeTxt = item.createTimeTxt)
            processedList.add(timeLabel)
            lastDate = item.createTimeTxt
        }
        processedList.add(item)
    }
    return processedList
}
