package com.pelrefen.composition.common.bean

/**
 * 提交请求实体类
 * **/
data class SubmitAnswer(
    val peStatus : Int,
    val suStatus : Int,
    val id : String = "",  // 唯一标识 id
    val source : Int? = null ,// 作文来源
    val errMsg : String?,
    val questionId : String? = null, // 问题 id
    val userId : String = "", //用户 id
    val content : String ,  // 内容
    val title : String? ="", // 作文标题
    val contentDetail : String?  ="",    // 作文详情
    val grade : String = "" , // 作文年级
    val subTime : Long = System.currentTimeMillis(), // 提交时间
    val resTime : Long = System.currentTimeMillis(), // 返回时间
    val createTime : Long = System.currentTimeMillis(), // 创建时间
    val updateTime : Long = System.currentTimeMillis(), // 更新时间
    val status : Int = 0,  // 状态
    val sn : String? = null,  // 订单号
    val batchId : String = "", // 批次 Id
    val senStatus : Int = 0// 句子批改状态
)
