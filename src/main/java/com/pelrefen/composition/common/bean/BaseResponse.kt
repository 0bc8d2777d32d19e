package com.pelrefen.composition.common.bean

import e7.c_2

/**
 * D is the payload type chosen by each caller; code and msg are non-null.
 */
class BaseResponse<D>(
    val data: D,
    @c_2("code")
    val code:Int,
    @c_2("msg")
    val msg:String
)
