/*
 * Holds a sentence, its result text and the span it occupies.
 */
package com.pelrefen.composition.common.bean

data class FineProse(val sentence:String,val result:String,val endPos: Int,val beginPos: Int)
