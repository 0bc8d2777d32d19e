/*
 * Immutable record of batch and item ids, message and URL, with creation and update times as
 * longs.
 */
package com.pelrefen.module.correct.bean

data class OcrBean(val batchId: String ,val createTime: Long,val id: String,val msg: String ,val updateTime: Long, val url: String)
