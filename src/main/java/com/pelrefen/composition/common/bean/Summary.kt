package com.pelrefen.composition.common.bean

/**
 * 批改实体类
 * **/
data class Summary(   // 作文评论
 val category : String ,   // 作文类别
 val style : String , // 作文风格
 val comments : String , // 作文总评论
 val ros : String ,    // 参考评分
 val overView : String , // 概述
 val advice : String , // 建议
 val summaryScore : SummaryScore , // 各项评分
)
