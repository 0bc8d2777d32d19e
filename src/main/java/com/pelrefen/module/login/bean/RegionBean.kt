/*
 * Serializable region entry with a mutable first flag.
 */
package com.pelrefen.module.login.bean

import java.io.Serializable
import java.util.Locale

import s1.c_2

data class RegionBean(val id: Int, val tag: String, val name: String,var first:Boolean=false):
    Serializable {
    /**
     * Throws on an empty name; returns one character, upper-cased in the default locale.
     */
    fun getFirstLetter():String{
        return c_2.g(name[0]).substring(0, 1).uppercase(Locale.getDefault())
    }
}
