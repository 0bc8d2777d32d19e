package com.pelrefen.composition.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.DoubleUtils
import com.pelrefen.composition.base.app.ApplicationLifecycle

/**
 * Tests only: Robolectric starts a new application for every test in one JVM, while ARouter's singleton keeps
 * the first one. Before the app's modules start, this forgets ARouter's start (and PictureSelector's last tap), so
 * each test's application initialises it again as a new process does.
 */
class FreshProcess : ApplicationLifecycle {

    override fun onAttachBaseContext(context: Context) {
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        LogisticsCenter.suspend()
        // PictureSelector's guard against double taps keeps the last tap time in a static field
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}

    override fun initByFrontDesk(): List<() -> String> = emptyList()

    override fun initByBackstage() {}
}
