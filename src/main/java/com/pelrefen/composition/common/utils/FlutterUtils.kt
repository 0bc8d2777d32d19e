package com.pelrefen.composition.common.utils

import android.os.Build
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.utils.AppUtils
import com.pelrefen.composition.base.utils.DeviceIdUtil
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.constant.NetBaseUrlConstant
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

/**
 * Stateless singleton; every call reads SpUtils and device info again, so the values reflect the
 * current login state.
 */
object FlutterUtils {

    /**
     * 创建上下文参数数据
     *
     * 功能描述:
     *
     * 此函数用于创建上下文参数数据。它返回一个包含父本地数据Map的HashMap。
     *
     * 表格:
     *
     * | 参数名 | 类型 | 是否必填 | 注释 | |---|---|---|---| | token | String | 否 | 令牌,用于身份验证 | |
     * userId | String | 否 | 用户ID | | sn | String | 否 | 设备序列号 | | versionType | String
     * | 否 | 版本类型 | | baseUrl | String | 否 | 基础URL地址 | | levelId | String | 否 | 等级ID |
     * | mobilePhone | String | 否 | 手机号码 | | userName | String | 否 | 用户名 | | areaName | String
     * | 否 | 地区名称 | | params | Map<String, Any> | 否 | 附加参数 Map |
     *
     * @param token 令牌,用于身份验证 (默认为SharedPreferences中存储的"token")
     * @param userId 用户ID (默认为SharedPreferences中存储的"userId")
     * @param sn 设备序列号 (默认为SharedPreferences中存储的"sn")
     * @param versionType 版本类型 (默认为"VERSION_STATUS_RELEASE")
     * @param baseUrl 基础URL地址 (默认为SharedPreferences中存储的"baseUrl"，如果不存在则使用正式环境的主URL)
     * @param levelId 等级ID (默认为SharedPreferences中存储的"user"的Bean中的"educationLevel")
     * @param mobilePhone 手机号码 (默认为SharedPreferences中存储的"user"的Bean中的"mobilePhone")
     * @param userName 用户名 (默认为SharedPreferences中存储的"user"的Bean中的"userName"，如果不存在则使用空字符串)
     * @param areaName 地区名称 (默认为SharedPreferences中存储的"user"的Bean中的"areaName"，如果不存在则使用空字符串)
     * @param params 附加参数 Map (默认为空Map)
     * @return 一个包含父本地数据Map的HashMap 返回值: 返回一个包含父本地数据Map的HashMap
     */
    fun createParamsMap(
        token: String = SpUtils.getString("token", "").toString(),
        userId: String = SpUtils.getString("userId", "").toString(),
        sn: String = SpUtils.getString("sn", "").toString(),
        versionType: String ="VERSION_STATUS_RELEASE", // 默认为正式版
        baseUrl: String =  SpUtils.getString("baseUrl",NetBaseUrlConstant.RELEASE_MAIN_URL).toString(),
        levelId: String =   SpUtils.getBean("user",UserInfoBean::class.java)?.educationLevel.toString(),
        mobilePhone: String =  SpUtils.getBean("user",UserInfoBean::class.java)?.mobilePhone.toString(),
        userName: String =  SpUtils.getBean("user",UserInfoBean::class.java)?.userName ?:"",
        areaName: String =  SpUtils.getBean("user",UserInfoBean::class.java)?.areaName ?:"",
        params: Map<String, Any> = emptyMap()
    ): HashMap<String, Any> {
        // Missing user-bean fields map differently: levelId and mobilePhone default through
        // toString() and become the text "null", while userName and areaName fall back to "". An
        // empty channel becomes "guanfang". sdkInt is an Int, which is why values are typed Any.
        val parentLocalData = hashMapOf<String, Any>(
            "token" to token,
            "userId" to userId,
            "versionType" to versionType,
            "levelId" to levelId,
            "sn" to sn,
            "baseUrl" to baseUrl,
            "mobilePhone" to mobilePhone,
            "userName" to userName,
            "areaName" to areaName,
            "source" to "android",
            "EquipmentModel" to DeviceIdUtil.getDeviceModel(),
            "SystemVersion" to DeviceIdUtil.getAndroidVersion(),
            "appVersion" to  AppUtils().getAppVersionName() ,
            "channel" to ChannelReaderUtil.getChannel(BaseApplication.application)
                .let { if (it.isNullOrEmpty()) "guanfang" else it },
            "sdkInt" to Build.VERSION.SDK_INT
        )
        // Added after the fixed entries, so a caller key such as "source" overrides the built-in
        // value.
        parentLocalData.putAll(params)
        // The Flutter side gets one entry, "fromNativeData", holding the whole map.
        // sendEventToFlutter wraps its payload the same way.
        return hashMapOf("fromNativeData" to parentLocalData)
    }
    /**
     * 打开Flutter页面
     *
     * 该函数用于打开一个指定的Flutter页面。
     *
     * | 功能 | 描述 |
     * |---|---|
     * | routeKey | 路由键，用于标识要打开的Flutter页面的关键字|
     * | params | 这是一个包含要传递给Flutter页面参数的Map对象 |
     * | requestCode | 如果Flutter页面需要通过startActivityForResult调用者执行结果返回时使用|
     *
     */
    fun openFlutterPage(routeKey: String, params: Map<String, Any>, requestCode: Int = 1111) {
        // 获取Flutter页面的名称
        val flutterPageName = FlutterRouteDictionary.getFlutterPageName(routeKey) ?: return
        // 创建打开页面的选项
        val flutterOptions = FlutterBoostRouteOptions.Builder()
            .pageName(flutterPageName) // 设置Flutter页面的名称
            .arguments(params) // 设置负载参数，即要传递的参数
            .requestCode(requestCode) // 设置请求代码，用于返回结果
            .build()

        // Reached only for route keys known to FlutterRouteDictionary; unknown keys return above
        // without opening anything.
        FlutterBoost
            .instance()
            .open(flutterOptions)
    }

    /**
     * 打开Flutter页面并设置默认参数
     */
    fun openFlutterPageWithDefaultParams(routeKey: String, requestCode: Int = 1111) {
        // Defaults are evaluated here, so the page gets the values stored at call time.
        val params = createParamsMap()
        openFlutterPage(routeKey, params, requestCode)
    }

    /**
     * 打开原生页面
     */
    fun openNativePage(options: FlutterBoostRouteOptions) {
        // Null when the key is not one of the three entries in NativeRouteDictionary.
        val flutterPageName = NativeRouteDictionary.getFlutterPageName(options.pageName())
        val params = options.arguments()
        val router = ARouter.getInstance().build(flutterPageName)
        // Only String and Int values become extras; other types are skipped. A null map adds
        // nothing.
        params?.forEach { (key, value) ->
            when (value) {
                is String -> router.withString(key, value)
                is Int -> router.withInt(key, value)
            }
        }
        // Runs after every extra is set on the router.
        router.navigation()
    }

    /**
     * 发送事件到Flutter
     */
    fun sendEventToFlutter(eventName: String, additionalParams: Map<String, String> = emptyMap()) {
        // Payload is nested under "fromNativeData", like createParamsMap, so both arrive with the
        // same shape.
        FlutterBoost
            .instance()
            .sendEventToFlutter(
                eventName,
                hashMapOf<String, Any>("fromNativeData" to additionalParams),
            )
    }

}
