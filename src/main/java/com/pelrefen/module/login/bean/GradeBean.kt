/*
 * Grade tree node whose isSection is true when children is non-empty; isSelected holds selection
 * state.
 */
package com.pelrefen.module.login.bean

class GradeBean(val id: Int, val parentId: Int, val name: String,
                    val parentName: String?,
                     var children: List<GradeBean>) {
    var isSelected:Boolean ?= false
    fun isSection(): Boolean {
        return !children.isNullOrEmpty()
    }
}
