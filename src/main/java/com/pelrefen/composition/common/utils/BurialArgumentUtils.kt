/*
 * Builds the common parameter map sent with tracking events: app version, user id, phone, device
 * model, system version, channel and SDK level, plus caller-supplied extras.
 */
package com.pelrefen.composition.common.utils

import android.os.Build
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.utils.AppUtils
import com.pelrefen.composition.base.utils.DeviceIdUtil
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.UserInfoBean
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * Default arguments are evaluated on every call, so userId and mobilePhone reflect the stored
 * values at call time.
 */
object BurialArgumentUtils {
    /**
     * 复用埋点通用参数封装逻辑（添加默认值）
     * @param userId 用户ID（默认从SharedPreferences读取）
     * @param mobilePhone 手机号（默认从用户信息读取）
     * @param additionalParams 额外完善的参数（默认空Map）
     * @return 完善后的HashMap参数
     */
    fun createParamsMap(
        userId: String = SpUtils.getString("userId", "").toString(),  // 默认从SP读取
        mobilePhone: String = SpUtils.getBean(
            "user",
            UserInfoBean::class.java
        )?.mobilePhone
            .toString(), // 默认从用户信息读取
        additionalParams: Map<String, Any> = emptyMap() // 默认空Map
    ): HashMap<String, Any> {
        // 通用参数
        val params = hashMapOf<String, Any>(
            "appVersion" to AppUtils().getAppVersionName(), // 应用版本
            "userId" to userId, // 用户ID
            "mobilePhone" to mobilePhone, // 手机号
            "userDevice" to DeviceIdUtil.getDeviceModel(), // 设备型号
            "source" to "android", // 来源渠道（固定值）
            "systemVersion" to DeviceIdUtil.getAndroidVersion(), // 系统版本
        )
        val channel = ChannelReaderUtil.getChannel(BaseApplication.application);
        // A missing or empty channel falls back to "guanfang".
        params["channel"] = if (channel.isNullOrEmpty()) "guanfang" else channel;
        // sdkInt is stored as an Int, so the values in the map are not all strings.
        params["sdkInt"] = Build.VERSION.SDK_INT

        // 完善额外参数
        params.putAll(additionalParams)

        // Extras are merged last, so a key such as source in additionalParams replaces the common
        // value; each call returns a new map.
        return params
    }
}
