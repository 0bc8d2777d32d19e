package com.pelrefen.composition.base.utils

//状态层状态
enum class StateLayoutEnum {
    //隐藏
    HIDE,

    //加载中
    LOADING,

    //加载错误
    ERROR,

    //无数据
    NO_DATA
}
