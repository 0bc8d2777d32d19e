/*
 * Keeps a small cache of API request data in SharedPreferences as one JSON list, looked up by url.
 * Both methods read and parse the whole list, and saveOrUpdateApiData writes the whole list back.
 */
package com.pelrefen.composition.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.ApiRequestData

class ApiDataManager {
    companion object {
        private const val KEY_API_DATA = "apiData"
        private const val MAX_RECORDS = 10

        // 读取
        fun getApiDataByUrl(url: String): ApiRequestData? {
            val json = SpUtils.getString(KEY_API_DATA, "")
            if (json == null) {
                return null;
            }
            val dataList = Gson().fromJson<List<ApiRequestData>>(
                json,
                object : TypeToken<List<ApiRequestData>>() {}.type
            ) ?: return null
            // Returns the first entry whose url matches exactly, or null if none does.
            return dataList.firstOrNull { it.url == url }
        }

        // 存储或更新
        fun saveOrUpdateApiData(newData: ApiRequestData) {
            val json = SpUtils.getString(KEY_API_DATA, "")
            val gson = Gson()
            val dataList = gson.fromJson<MutableList<ApiRequestData>>(
                json,
                object : TypeToken<List<ApiRequestData>>() {}.type
            ) ?: mutableListOf<ApiRequestData>()

            // Updating replaces the entry in place, so the list stays ordered by first insertion,
            // not by last update.
            val existingIndex = dataList.indexOfFirst { it.url == newData.url }
            if (existingIndex != -1) {
                // 存在则更新
                dataList[existingIndex] = newData
            } else {
                // 不存在则新增，若达上限则移除最早的一条
                if (dataList.size >= MAX_RECORDS) {
                    // Example: with 10 entries and an unseen url, index 0, the oldest inserted, is
                    // dropped and the new entry appended, keeping 10.
                    dataList.removeAt(0)
                }
                dataList.add(newData)
            }

            SpUtils.put(KEY_API_DATA, gson.toJson(dataList))
        }
    }


}
