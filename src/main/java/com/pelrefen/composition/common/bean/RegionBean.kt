package com.pelrefen.composition.common.bean

import java.io.Serializable
import java.util.Locale

import s1.c_2

data class RegionBean(
    val id: Int,
    val tag: String,
    val name: String,
    var first: Boolean = false
): Serializable {
    fun getFirstLetter(): String {
        // An empty name throws here; '重' skips c_2.g and always yields "C".
        if (name[0] == '重'){
            return "C"
        }
        val strGB = c_2.g(name[0])
        return strGB.substring(0, 1).uppercase(Locale.getDefault())
    }
}
