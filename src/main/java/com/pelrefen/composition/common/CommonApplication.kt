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
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.vasdolly.helper.ChannelReaderUtil
import h9.p_2
import ha.c_2
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import k9.d
import k9.f_2
import k9.v_2
import me.jessyan.autosize.AutoSizeConfig

/**
 * Empty lifecycle callbacks are kept because the interface requires them.
 */
@g6.a(ApplicationLifecycle::class)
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
        x.a.j(BaseApplication.application)
        return "ARouter -->> init complete"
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
        d.l().r(BaseApplication.application, object : f_2 {
            override fun pushNativeRoute(options:v_2) {
                options.c()
                //这一步是打开原生界面
                FlutterUtils.openNativePage(options)
            }

            override fun pushFlutterRoute(options: v_2) {
                var intent = FlutterBoostActivity.a(MyFlutterBoostActivity::class.java)
                    .a(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .c(false)
                    .d(options.e())
                    .e(options.c())
                    .f(options.a())
                    .b(d.l().f())
                // Starts from d.l().f(), the same object handed to b() above.
                d.l().f().startActivity(intent)
            }
        }) { engine ->

        }
        return  "FlutterBoost -->> init complete"
    }

    //Toast初始化
    private fun initToast():String{
        p_2.o(BaseApplication.application, ToastStyle())
        return "Toast->>init toast "
    }
    //Update初始化
    private fun initUpdate():String{
        c_2.b()
            .a(false)
            .h(true)
            .g(true)
            .f(false)
            .w { throwable ->
                //异常回调
                if (throwable.code != 2004){
                    // Every error code except 2004 is passed to p_2.C.
                    p_2.C(throwable.code.toString()) //升级错误异常code
                }
            }.x(true)
            .s(OkHttpHelper())
            .e(BaseApplication.application)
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
