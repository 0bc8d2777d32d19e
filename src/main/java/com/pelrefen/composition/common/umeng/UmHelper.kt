/*
 * Sets up the Umeng analytics, crash and social-share SDKs and routes share requests to them.
 * preInit is the entry point: it configures crash logging, pre-initializes Umeng, sets logging,
 * then calls init and initShare in that order. share checks that the target app is installed
 * before handing the ShareAction to Umeng with a ShareListenerWrapper.
 */
package com.pelrefen.composition.common.umeng

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.R
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.umcrash.UMCrash

object UmHelper {
    fun init(channel: String?) {
        // Umeng is fully started only once the stored protocolFlag is true; until then this
        // returns early and only the pre-initialization from preInit is in effect.
        if (SpUtils.getBoolean("protocolFlag", false) != true) {
            return
        }
        UMConfigure.init(
            BaseApplication.application,
            BaseApplication.context.getString(R.string.UMENG_APP_KEY),
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    fun initShare() {
        // Registers the WeChat and QQ credentials read from string resources, plus the
        // file-provider authority each platform uses for shared files.
        PlatformConfig.setWeixin(
            BaseApplication.context.getString(R.string.WX_APP_ID),
            BaseApplication.context.getString(R.string.WX_APP_SECRET)
        )
        PlatformConfig.setWXFileProvider("com.pelrefen.shubao.fileprovider")
        PlatformConfig.setQQZone(
            BaseApplication.context.getString(R.string.QQ_APP_ID),
            BaseApplication.context.getString(R.string.QQ_APP_SECRET)
        )
        PlatformConfig.setQQFileProvider("com.pelrefen.shubao.fileprovider")
    }

    fun isAppInstalled(context: Context?, platform: Platform?): Boolean {
        return isAppInstalled(context, platform?.packageName)

    }


    fun preInit(application: Application?, logEnable: Boolean, channel: String?) {
        val bundle = Bundle()
        bundle.putBoolean("enableJavaLog", true)
        bundle.putBoolean("enableNativeLog", true)
        bundle.putBoolean("enableANRLog", false)
        bundle.putBoolean("enablePaLog", false)
        bundle.putBoolean("enableLaunchLog", false)
        bundle.putBoolean("enableMemLog", false)
        bundle.putBoolean("enableH5PageLog", false)
        bundle.putBoolean("enablePowerLog", false)
        // The crash config is passed before UMConfigure.preInit, and only Java and native crash
        // logs are switched on.
        UMCrash.initConfig(bundle)
        UMConfigure.preInit(
            application,
            BaseApplication.context.getString(R.string.UMENG_APP_KEY), channel
        )
        UMConfigure.setLogEnabled(logEnable)
        init(channel)
        initShare()
        Tencent.setIsPermissionGranted(true)
    }

    fun share(
        activity: Activity?,
        platform: Platform?,
        action: ShareAction?,
        listener: UmengShare.OnShareListener?
    ) {
        // A null platform or action ends the call silently, so the listener gets no callback at
        // all.
        if (platform == null) {
            return
        }
        if (action == null) {
            return
        }
        // When the app is missing, the listener gets onError with a NameNotFoundException and
        // Umeng is never called.
        if (!isAppInstalled(activity, platform.packageName)) {
            listener?.onError(
                platform,
                PackageManager.NameNotFoundException("Is not installed")
            )
            return
        }
        action.setPlatform(platform.thirdParty)
            .setCallback(UmengShare.ShareListenerWrapper(platform.thirdParty!!, listener))
            .share()
    }

    private fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (packageName != null && "" != packageName) {
            try {
                val packageManager = context?.packageManager
                // getApplicationInfo throws NameNotFoundException when the package is absent,
                // which is the only path to false for a non-empty name.
                packageManager?.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
            return true
        }
        return false
    }

}
