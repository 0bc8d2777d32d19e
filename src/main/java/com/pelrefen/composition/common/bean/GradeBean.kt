/*
 * Tree node with parent links; isSection is true only when children has entries.
 */
package com.pelrefen.composition.common.bean

class GradeBean(val id: Int, val parentId: Int, val name: String,val parentName:String?,var children: List<GradeBean>) {
 val isSection: Boolean
  get() = children!=null &&children.isNotEmpty()

var isSelected:Boolean? = false

}
