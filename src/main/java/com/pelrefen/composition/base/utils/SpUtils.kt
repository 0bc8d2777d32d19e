/*
 * Stores primitives and JSON-serialised objects in the default MMKV instance; every read and write
 * fetches that instance through the mmkv getter, so initMMKV must run before any other member.
 */
package com.pelrefen.composition.base.utils

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV），对象以 JSON 保存
 */
object SpUtils {

    private val gson = Gson()

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * @return MMKV 根目录
     */
    fun initMMKV(context: Context): String? = MMKV.initialize(context)

    fun put(key: String, value: Any?): Boolean {
        // Only String, Boolean, Int, Long and Float are written; null removes the key and returns
        // true, while any other type, such as a Double, is ignored and returns false.
        return when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            null -> {
                mmkv.removeValueForKey(key)
                true
            }
            else -> false
        }
    }

    fun putString(key: String, value: String?): Boolean = put(key, value)

    fun getString(key: String, defValue: String?): String? = mmkv.decodeString(key, defValue)

    /**
     * When the key is absent, the given default comes back.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean? = mmkv.decodeBool(key, defValue)

    fun getInt(key: String, defValue: Int): Int? = mmkv.decodeInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long? = mmkv.decodeLong(key, defValue)

    fun contains(key: String): Boolean = mmkv.containsKey(key)

    /**
     * 对象以 JSON 保存，null 删除该键
     */
    fun putBean(key: String, value: Any?): Boolean = put(key, value?.let { gson.toJson(it) })

    fun <T> getBean(key: String, clazz: Class<T>): T? {
        // A missing key gives null; malformed JSON makes Gson throw a JsonSyntaxException.
        val json = mmkv.decodeString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * 退出登录，清除登录信息，保留协议同意状态等其它数据
     */
    fun logOut() {
        // Only these four keys are removed; every other entry in the store is kept.
        listOf("token", "userId", "isLogin", "user").forEach { mmkv.removeValueForKey(it) }
    }
}
