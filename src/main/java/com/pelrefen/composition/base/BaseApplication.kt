/*
 * Loads every module's ApplicationLifecycle once and forwards attach, create and terminate to each
 * one in list order. It counts started activities to tell observers when the app moves between
 * foreground and background. It also keeps ActivityStackManager in step with created and destroyed
 * activities.
 */
package com.pelrefen.composition.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.pelrefen.composition.base.app.ApplicationLifecycle
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.ForegroundBackgroundObserver
import com.pelrefen.composition.base.utils.ForegroundBackgroundSubject
import java.util.ServiceLoader

/**
 * 各模块的 ApplicationLifecycle 实现由 META-INF/services 注册，在这里统一分发
 */
open class BaseApplication : Application(), ForegroundBackgroundSubject {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var application: Application

        private const val TAG = "BaseApplication"
    }

    /**
     * Lazy, so ServiceLoader first runs inside attachBaseContext, before onCreate, using the
     * interface's class loader to find the listed implementations.
     */
    private val lifecycles: List<ApplicationLifecycle> by lazy {
        ServiceLoader.load(ApplicationLifecycle::class.java, ApplicationLifecycle::class.java.classLoader).toList()
    }

    private val observers = mutableListOf<ForegroundBackgroundObserver>()

    // 处于 started 状态的 Activity 个数，为 0 时应用在后台
    private var startedCount = 0

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before any lifecycle runs; it holds the base context, while application is assigned
        // only later, in onCreate.
        context = base
        lifecycles.forEach { it.onAttachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        // All onCreate calls come first, then each initByFrontDesk list runs on the main thread
        // with each returned string logged, and last one new thread runs every initByBackstage in
        // order.
        lifecycles.forEach {
            it.onCreate(this)
            if (it is ForegroundBackgroundObserver) addObserve(it)
        }
        // 主线程初始化
        lifecycles.forEach { lifecycle ->
            lifecycle.initByFrontDesk().forEach { Log.d(TAG, it()) }
        }
        // 后台线程初始化
        Thread { lifecycles.forEach { it.initByBackstage() } }.start()
    }

    override fun onTerminate() {
        super.onTerminate()
        lifecycles.forEach { it.onTerminate(this) }
    }

    override fun addObserve(observer: ForegroundBackgroundObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ForegroundBackgroundObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers() {
        // Iterates a copy so an observer can remove itself while being notified; true means at
        // least one activity is started.
        observers.toList().forEach { it.foregroundBackgroundNotify(startedCount > 0) }
    }

    private inner class ActivityLifecycleCallbacksImpl : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStackManager.addActivityToStack(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Only the change from 0 to 1 notifies: A starts (0 to 1, true), then B starts (1 to
            // 2, silent).
            if (startedCount++ == 0) notifyObservers()
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // Only reaching 0 notifies: with A and B started, stopping A leaves 1 and stays
            // silent, and stopping B leaves 0 and sends false.
            if (--startedCount == 0) notifyObservers()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            ActivityStackManager.popActivityToStack(activity)
        }
    }
}
