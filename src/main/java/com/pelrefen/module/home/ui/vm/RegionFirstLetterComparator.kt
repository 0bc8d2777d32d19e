/*
 * Comparator that orders RegionBean items by their firstLetter field in ascending natural order
 * via compareValues.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.common.bean.RegionBean

/**按 firstLetter 排序区域 */
class RegionFirstLetterComparator : Comparator<RegionBean> {
    override fun compare(o1: RegionBean, o2: RegionBean): Int {
        return compareValues(o1.firstLetter, o2.firstLetter)
    }
}
