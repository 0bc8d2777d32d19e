/*
 * Holds original and corrected fragments with the span they cover.
 */
package com.pelrefen.composition.common.bean

data class Keyword(val endPos: Int, val beginPos: Int, val correctFrag: String, val oriFrag: String)
