/*
 * Immutable update record; every field is required, and type and os are lists.
 */
package com.pelrefen.module.home.bean

data class UpdateInfo(
    val url: String,
    val update: Int,
    val content: String,
    val type: List<Int>,
    val os: List<String>,
    val version: String
)
