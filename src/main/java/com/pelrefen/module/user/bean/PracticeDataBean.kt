/*
 * Wraps the practice records, with Gson mapping the "list" key onto them.
 */
package com.pelrefen.module.user.bean

import com.google.gson.annotations.SerializedName

data class PracticeDataBean(
    @SerializedName(value = "list")
    val list: List<PracticeBean>)
