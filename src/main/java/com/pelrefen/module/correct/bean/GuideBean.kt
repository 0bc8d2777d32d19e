/*
 * Immutable record pairing title and content text with an integer image value.
 */
package com.pelrefen.module.correct.bean

data class GuideBean (val title:String,val content:String,val img:Int)
