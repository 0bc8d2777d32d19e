/*
 * Holds a user's profile and turns the numeric area and education-level ids into display names.
 * During construction it reads the stored "grade" and "region" JSON strings through SpUtils and
 * parses them with Gson into lists. The two getters search those lists on each read, so the lists
 * never change after the object is created.
 */
package com.pelrefen.composition.common.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.base.utils.SpUtils
import java.io.Serializable

class UserInfoBean(
    val id: String? = "",
    val userName: String? = "",
    val mobilePhone: String = "",
    val password: String? = "",
    val url: String? = "",
    val birthday: String? = null,
    val areaId: Int ? = 0,
    val educationLevel: Int? = 0,
    val status: Int = 0,
    val salt: String? = "",
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val type: Int = 0,
    val token: String = "",
    val usedTimes: Int = 0,
    val sn: String? = "",
    val phone: String? = "",
    val educationLevelName: String? = "",
    val areaName: String? = ""
) : Serializable {
    val jsonString = SpUtils.getString("grade", "")
    val regionString = SpUtils.getString("region", "")
    val gradeList = jsonString?.let { convertJsonToList(it) }
    val regionList = regionString?.let { convertJsonToRegionList(it) }

    /**
     * An empty string returns an empty list without calling Gson; any other input is parsed as a
     * JSON array of GradeBean.
     */
    fun convertJsonToList(jsonString: String): List<GradeBean> {
        if (jsonString.isEmpty()) {
            return emptyList()
        }

        val gson = Gson()
        val listType = object : TypeToken<List<GradeBean>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    fun convertJsonToRegionList(jsonString: String): List<RegionBean> {
        if (jsonString.isEmpty()) {
            return emptyList()
        }

        val gson = Gson()
        val listType = object : TypeToken<List<RegionBean>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    val areaContext: String?
        get() {
            // The name comes from the first region whose id equals areaId, so areaId 3 gives the
            // name of the entry with id 3; the result is null when nothing matches or the list is
            // null.
            return regionList?.find { it.id == areaId }?.name
        }

    val educationLevelContext: String?
        get() {
            return gradeList?.find { it.id == educationLevel }?.name
        }
}
