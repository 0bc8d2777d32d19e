/*
 * Builds the JSON initialisation string for the speech-synthesis SDK from a resource app key, the
 * caller's token, the device's ANDROID_ID, the fixed gateway address and the app's private files
 * directory.
 */
package com.pelrefen.composition.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.pelrefen.composition.base.R
import org.json.JSONObject

/**
 * 阿里云智能语音（NUI）语音合成
 */
object VoiceUtil {

    private const val URL = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"

    /**
     * tts_initialize 的初始化参数
     */
    @SuppressLint("HardwareIds")
    fun getTicket(context: Context, token: String): String {
        val ticket = JSONObject()
        ticket.put("app_key", context.getString(R.string.base_nui_app_key))
        ticket.put("token", token)
        ticket.put("device_id", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        ticket.put("url", URL)
        // The app's private files directory serves as the SDK's working directory.
        ticket.put("workspace", context.filesDir.absolutePath)
        return ticket.toString()
    }
}
