/*
 * Holds one question record as an immutable value, in which the nullable fields, such as
 * requirementDetail, fileUrl and the ids, may be absent.
 */
package com.pelrefen.module.correct.bean

/**
 * As a data class, it derives equals, hashCode, toString and copy from these properties.
 */
data class QuestionBean(
    val id: String,
    val requirement: String,
    val requirementDetail: String?,
    val year: Int,
    val type: Int,
    val fileUrl: String?,
    val gradeId: Int?,
    val educationLevel: Int,
    val areaId: Int?,
    val questionType: Int?,
    val subjectId: Int?,
    val createTime: String?,
    val updateTime: String?,
    val status: Int?,
    val source: String,
    val analysis: String,
    val sample: String,
    val cmt: String,
    val questionStyle: Int,
    val limitedFree: Int,
    val prac: Int,
)
