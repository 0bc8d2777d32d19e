/*
 * Holds two integer positions together with result and sentence text.
 */
package com.pelrefen.composition.common.bean

class WaveLineData(val beginPos: Int, val endPos: Int, val result: String, val sentence: String) {}
