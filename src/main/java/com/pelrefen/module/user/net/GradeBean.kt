/*
 * Tree node for education levels; children holds nested GradeBean entries.
 */
package com.pelrefen.module.user.net

data class GradeBean(
    val token: String,
    val id: Int,
    val parentId: Int,
    val name: String,
    val parentName: String,
    val children: List<GradeBean>,
)
