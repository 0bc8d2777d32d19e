/*
 * Robolectric test that the manifest's application starts the whole app. It checks that the
 * application becomes the base application and builds the Dagger singleton component. It also
 * checks that preference storage and ARouter routing work, and that the launcher entry is the
 * splash screen.
 */
package com.pelrefen.composition.app

import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.home.ui.activity.SplashActivity
import com.pelrefen.module.login.ui.activity.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {

    @Test
    fun startSetsUpEveryModuleAndLaunchesTheSplash() {
        val app = AppHost.app
        assertSame(app, BaseApplication.application)
        // The concrete component class is checked because the test helpers cast to it to reach
        // service providers.
        assertTrue(app.generatedComponent() is DaggerAppComponent.SingletonComponentImpl)
        // storage and routes: set up by CommonApplication
        SpUtils.put("probe", "stored")
        assertEquals("stored", SpUtils.getString("probe", null))
        ARouter.getInstance().build("/module_login/ProtocolActivity").navigation()
        // Under Robolectric a navigation only records the started intent, so the check reads the
        // next started activity rather than a live screen.
        assertEquals(ProtocolActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // Runs the splash screen through creation and destruction to show both complete without
        // throwing.
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup().destroy()
    }
}
