package com.pelrefen.composition.common.bean

import java.io.Serializable
import java.util.Locale

import com.github.promeg.pinyinhelper.Pinyin

data class RegionBean(
    val id: Int,
    val tag: String,
    val name: String,
    var first: Boolean = false
): Serializable {
    val firstLetter: String
        get() {
        // An empty name throws here; '重' skips Pinyin and always yields "C".
        if (name[0] == '重'){
            return "C"
        }
        val strGB = Pinyin.toPinyin(name[0])
        return strGB.substring(0, 1).uppercase(Locale.getDefault())
    }
}
