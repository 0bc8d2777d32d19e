/*
 * Immutable record of daily count and usage, plus three credit values that may be null.
 */
package com.pelrefen.module.correct.bean

data class DailyBean(val dailyCountLeft: Int, val usedTimes: Int, val typoCredit: Int?, val imitationCredit: Int?, val extensionCredit: Int?)
