package com.pelrefen.composition.common.utils

import com.idlefish.flutterboost.FlutterBoost

object FlutterBridgeUtils {

    /**
     * 向 Flutter 发送指定 key 的事件
     * @param key 事件 key（默认 "nativeToFlutterMessage"）
     * @param method 方法名
     * @param argMap 参数 Map
     * @return 1 表示成功，-1 表示失败
     */
    fun sendEventToFlutter(
        key: String = "nativeToFlutterMessage",
        method: String,
        argMap: Map<String, Any> = emptyMap()
    ): Int {
        // An empty method returns -1 and sends nothing.
        if (method.isEmpty()) return -1

        // The payload always has the shape {"method": method, "data": argMap}.
        val sendMap = HashMap<String, Any>().apply {
            put("method", method)
            put("data", argMap)
        }
        FlutterBoost.instance().sendEventToFlutter(key, sendMap)

        // Returns 1 once handed to FlutterBoost; this does not confirm that Flutter handled it.
        return 1
    }
}
