/*
 * Immutable holder for four optional text values, all nullable.
 */
package com.pelrefen.composition.common.bean

data class Theme(
    val relevance: String?,
    val specificity: String?,
    val focused: String?,
    val organized: String?
)
