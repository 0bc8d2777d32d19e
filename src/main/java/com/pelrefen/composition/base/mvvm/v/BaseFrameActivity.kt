/*
 * onCreate sets the binding's root as content, then injects ARouter extras, styles the status bar,
 * and subscribes to events and network changes. Only then does it call initView, initObserve and
 * initRequestData, so subclasses find extras and views ready. onDestroy undoes the subscriptions
 * and clears pending posts.
 */
package com.pelrefen.composition.base.mvvm.v

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.PageAnalytics
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.network.NetworkStateClient

/**
 * Activity 基类：ViewBinding + ViewModel，注入 ARouter 参数，监听网络变化，
 * 带 [PageAnalytics] 注解的页面自动注册 EventBus
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Built on the first read, which is setContentView in onCreate, through the subclass's
     * createVB.
     */
    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) { createVB() }

    abstract val mViewModel: VM

    private val handler = Handler(Looper.getMainLooper())

    private val networkListener: (Boolean) -> Unit = { networkConnectChange(it) }

    abstract fun createVB(): VB

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initRequestData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Injection reads the intent, so extras are filled before any init method reads those
        // fields.
        ARouter.getInstance().inject(this)
        setStatusBar()
        if (javaClass.isAnnotationPresent(PageAnalytics::class.java)) EventBusUtils.register(this)
        // The lambda is stored in a field so removeListener receives the same instance that was
        // added here.
        NetworkStateClient.addListener(networkListener)
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        NetworkStateClient.removeListener(networkListener)
        if (javaClass.isAnnotationPresent(PageAnalytics::class.java)) EventBusUtils.unRegister(this)
        // Drops every pending post and postDelayed runnable so none of them runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    open fun setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, true)
    }

    /**
     * 网络连接状态变化，可能在非主线程回调
     */
    open fun networkConnectChange(isConnected: Boolean) {
    }

    fun post(r: Runnable): Boolean = handler.post(r)

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean = handler.postDelayed(r, delayMillis)

    /**
     * 退出应用：关闭所有 Activity
     */
    fun quit() {
        ActivityStackManager.finishAllActivity()
    }
}
