package com.pelrefen.module.home.ui.vm

import com.pelrefen.module.home.bean.SuggestBean

/**按创建日期分组,每个新日期前插入一条只带日期的标题项 */
fun processList(data: List<SuggestBean>): List<SuggestBean> {
        val result = mutableListOf<SuggestBean>()
        var lastDate = ""
        data.forEach {
            // Dates d1,d1,d2 yield header d1, two items, header d2, one item; equal dates must be
            // adjacent.
            if (it.createTimeTxt != lastDate) {
                result += SuggestBean(createTimeTxt = it.createTimeTxt)
                lastDate = it.createTimeTxt
            }
            result += it
        }
        return result
    }
