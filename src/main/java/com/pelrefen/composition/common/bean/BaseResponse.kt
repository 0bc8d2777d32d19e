/*
 * Holds a response payload plus code and msg, which Gson fills from JSON.
 */
package com.pelrefen.composition.common.bean

import com.google.gson.annotations.SerializedName

class BaseResponse<D>(
    val data: D,
    @SerializedName("code")
    val code:Int,
    @SerializedName("msg")
    val msg:String
)
