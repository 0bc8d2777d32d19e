package com.pelrefen.composition.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.pelrefen.composition.base.BaseApplication
import java.io.File

/**
 * 键值存储。MMKV 的 native 库在 JVM 上无法加载，数据存在 SharedPreferences 中，对象以 JSON 保存
 */
object SpUtils {

    private const val NAME = "mmkv_default"

    private var sp: SharedPreferences? = null

    private val gson = Gson()

    private fun prefs(): SharedPreferences {
        return sp ?: BaseApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE).also { sp = it }
    }

    /**
     * @return 存储文件所在目录
     */
    fun initMMKV(context: Context): String? {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        return File(context.applicationInfo.dataDir, "shared_prefs").path
    }

    fun put(key: String, value: Any?): Boolean {
        val editor = prefs().edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> return false
        }
        return editor.commit()
    }

    fun putString(key: String, value: String?): Boolean = put(key, value)

    fun getString(key: String, defValue: String?): String? = prefs().getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean? = prefs().getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int? = prefs().getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long? = prefs().getLong(key, defValue)

    fun contains(key: String): Boolean = prefs().contains(key)

    /**
     * 对象以 JSON 保存，null 删除该键
     */
    fun putBean(key: String, value: Any?): Boolean = put(key, value?.let { gson.toJson(it) })

    fun <T> getBean(key: String, clazz: Class<T>): T? {
        val json = prefs().getString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * 退出登录，清除登录信息，保留协议同意状态等其它数据
     */
    fun logOut() {
        prefs().edit()
            .remove("token")
            .remove("userId")
            .remove("isLogin")
            .remove("user")
            .commit()
    }
}
