/*
 * Mutable data holder pairing a color with two integer bounds and a skip flag.
 */
package com.pelrefen.composition.base.widget.subsectionSeekBar

/**
 * Data class equality and hashing use all four var fields, so mutating one changes both.
 */
data class SectionBean(
    var color: Int, var origin: Int, var terminus: Int, var isSkip: Boolean
)
