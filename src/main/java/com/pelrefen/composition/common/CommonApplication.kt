package com.pelrefen.composition.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.app.ApplicationLifecycle
import com.pelrefen.composition.base.other.ToastStyle
import com.pelrefen.composition.base.utils.ForegroundBackgroundObserver
import com.pelrefen.composition.base.utils.ProcessUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import com.pelrefen.composition.common.helper.OkHttpHelper
import com.pelrefen.composition.common.ui.MyFlutterBoostActivity
import com.pelrefen.composition.common.umeng.UmHelper
import com.pelrefen.composition.common.utils.FlutterUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.google.auto.service.AutoService
import com.hjq.toast.Toaster
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.vasdolly.helper.ChannelReaderUtil
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import com.xuexiang.xupdate.XUpdate
import me.jessyan.autosize.AutoSizeConfig

/**
 * Empty lifecycle callbacks are kept because the interface requires them.
 */
@AutoService(ApplicationLifecycle::class)
class CommonApplication:ApplicationLifecycle,ForegroundBackgroundObserver {

    companion object{
        /**
         * The static field holds this object only, which keeps no Context of its own.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mCommonApplication: CommonApplication
    }

    override fun onTerminate(application: Application) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onAttachBaseContext(context: Context) {
        // Set at the earliest callback; reading mCommonApplication before this throws because it
        // is lateinit.
        mCommonApplication = this
    }


    /**
     * 后台线程能够初始化的模块
     */
    override fun initByBackstage() {
    }

    /**
     * 只能在前台初始化的模块
     * @return list
     */
    override fun initByFrontDesk(): List<() -> String> {
        // Only the main process gets the modules inside the if; UMeng is added for every process.
        val list: MutableList<() -> String> = ArrayList()
        // 如果是主进程
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            list.add {initAutoSize()}
            list.add {initMMKV()}
            list.add {initARouter()}
            list.add {initNetworkStateClient()}
            list.add {initFlutterBoost()}
            list.add {initToast()}
            list.add {initUpdate()}
        }

        //初始化友盟统计
        list.add {initUMeng()}
        // Each entry returns a short status string describing its own result.
        return list
    }

    //aotuSize初始化结果
    private fun initAutoSize():String{
        // With false, AutoSize scales layouts against screen height rather than width.
        AutoSizeConfig.getInstance().setBaseOnWidth(false)
        return " AutoSize  -->> success"
    }

    //ARouter初始化
    private fun initARouter():String{
        registerRoutes()
        ARouter.init(BaseApplication.application)
        return "ARouter -->> init complete"
    }

    /**
     * 登记各模块的路由表（同 arouter-register 插件）：按当前版本写入 ARouter 的路由缓存，init 时按类名加载，不再扫描 dex
     */
    private fun registerRoutes() {
        val app = BaseApplication.application
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val tables = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$lib_common", "Root\$\$module_home",
            "Root\$\$module_login", "Root\$\$module_correct", "Root\$\$module_user", "Root\$\$module_vip")
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables.map { "${Consts.ROUTE_ROOT_PAKCAGE}.ARouter\$\$$it" }.toSet())
            .apply()
    }

    //MMKV初始化
    private fun initMMKV():String{
        return "MMKV -->> ${SpUtils.initMMKV(BaseApplication.context)}"
    }

    //NetworkStateClient初始化
    private fun initNetworkStateClient():String{
        NetworkStateClient.register()
        return  "NetworkStateClient -->> init complete"
    }

    //初始化FlutterBoost
    private fun initFlutterBoost():String{
        FlutterBoost.instance().setup(BaseApplication.application, object : FlutterBoostDelegate {
            override fun pushNativeRoute(options:FlutterBoostRouteOptions) {
                options.pageName()
                //这一步是打开原生界面
                FlutterUtils.openNativePage(options)
            }

            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                var intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterBoostActivity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments())
                    .build(FlutterBoost.instance().currentActivity())
                // Starts from currentActivity(), the same object handed to build() above.
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
        }) { engine ->

        }
        return  "FlutterBoost -->> init complete"
    }

    //Toast初始化
    private fun initToast():String{
        Toaster.init(BaseApplication.application, ToastStyle())
        return "Toast->>init toast "
    }
    //Update初始化
    private fun initUpdate():String{
        XUpdate.get()
            .debug(false)
            .isWifiOnly(true)
            .isGet(true)
            .isAutoMode(false)
            .setOnUpdateFailureListener { throwable ->
                //异常回调
                if (throwable.code != 2004){
                    // Every error code except 2004 is shown as a toast.
                    Toaster.show(throwable.code.toString()) //升级错误异常code
                }
            }.supportSilentInstall(true)
            .setIUpdateHttpService(OkHttpHelper())
            .init(BaseApplication.application)
        return "update->>init update"
    }

    //友盟初始化
    private fun initUMeng():String{
        var channel = ChannelReaderUtil.getChannel(BaseApplication.application)
        // A fixed default channel name stands in when none can be read, so preInit never gets
        // null.
        if (channel == null){
            channel = "guanfang"
        }
        UmHelper.preInit(BaseApplication.application, false, channel)
        return "umeng -->> init complete"
    }

    override fun foregroundBackgroundNotify(isForeground: Boolean) {
    }



}
