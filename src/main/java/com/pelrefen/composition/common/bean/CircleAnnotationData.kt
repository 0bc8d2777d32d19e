/*
 * Holds a span from beginPos to endPos with original and corrected fragments.
 */
package com.pelrefen.composition.common.bean

data class CircleAnnotationData(val beginPos: Int, val endPos: Int, val correctFrag: String, val oriFrag: String)
