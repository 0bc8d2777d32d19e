/*
 * Groups proofreading output: an optional keyword list and flaw text, plus required clumsy text.
 */
package com.pelrefen.composition.common.bean

data class Proofreading(
    val keyWord: List<Keyword>?,
    val flaw: String?,
    val clumsy: String,
)
