package com.pelrefen.composition.common.bean

/**
 * Each score is a nullable String, so any may be absent.
 */
data class SummaryScore(
    val wordScore : String?,  // 词汇评分
    val sentenceScore : String?,  // 句式评分
    val languageScore : String?,    // 语言评分
    val relevanceScore : String?, // 相关性
    val ideaScore : String?,  // 思想性
    val structureScore : String? // 结构性
)
