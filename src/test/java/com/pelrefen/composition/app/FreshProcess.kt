package com.pelrefen.composition.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.pelrefen.composition.base.app.ApplicationLifecycle
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import org.greenrobot.eventbus.EventBus

/**
 * Tests only: Robolectric starts a new application for every test in one JVM, while ARouter's singleton keeps
 * the first one. Before the app's modules start, this forgets ARouter's start, so each test's application
 * initialises it again as a new process does; and, as in a new process, the activities of earlier tests are
 * forgotten and no longer listen for network changes (NetworkStateClient) or events (EventBus's default bus); likewise PictureSelector's
 * last open time is forgotten.
 */
class FreshProcess : ApplicationLifecycle {

    override fun onAttachBaseContext(context: Context) {
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        LogisticsCenter.suspend()
        ActivityStackManager.activityStack.clear()
        (NetworkStateClient::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // PictureSelector's double-click guard keeps the last open time of the previous test's clock
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // FileProvider keeps the file roots of the first test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}

    override fun initByFrontDesk(): List<() -> String> = emptyList()

    override fun initByBackstage() {}
}
