/*
 * Carries one graded submission: answer, status and summary are required, value defaults to 0, and
 * level, term, proofreading, theme and prose list may be null.
 */
package com.pelrefen.composition.common.bean

data class ResultBean(
    val id: String,
    val submitAnswer: SubmitAnswer,
    val status: Int,
    val level: String?,
    val value: Int = 0,
    val schoolTerm: Int?,
    val proofreading: Proofreading?,
    val theme: Theme?,
    val summary: Summary,
    val fineProseList: List<FineProse>?
)
