/*
 * Robolectric tests for where the splash screen leads. Without a stored protocolFlag it leads to
 * the protocol screen, with it to SMS login, and for a signed-in user to MainActivity, or to grade
 * choice when no level was given at sign-in. screenAfterSplash opens the splash and returns the
 * next screen AppHost reports. For the signed-in case the test also checks that both tab fragments
 * exist with their view models and helpers set.
 */
package com.pelrefen.module.home.ui.activity

import android.app.Activity
import android.os.Looper
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.home.ui.fragment.HomeFragment
import com.pelrefen.module.home.ui.fragment.MineFragment
import com.pelrefen.module.home.ui.vm.HomeViewModel
import com.pelrefen.module.home.ui.vm.MineViewModel
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import com.pelrefen.module.login.ui.activity.ProtocolActivity
import com.pelrefen.module.login.ui.activity.SelectGradeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun backend() {
        AppHost.backend()
    }

    /**
     * May return null. An is-check on null is false, so a splash that opens nothing fails the
     * assertion instead of throwing.
     */
    private fun screenAfterSplash(): Activity? {
        AppHost.open(SplashActivity::class.java)
        return AppHost.nextScreen()
    }

    @Test
    fun withoutConsentOpensTheProtocol() {
        assertTrue(screenAfterSplash() is ProtocolActivity)
    }

    @Test
    fun withConsentOpensSmsLogin() {
        SpUtils.put("protocolFlag", true)
        assertTrue(screenAfterSplash() is LoginVerCodeActivity)
    }

    @Test
    fun signedInOpensMainWithBothTabs() {
        // levelId 3 is what separates this case from the last one, where signing in without a
        // level leads to grade choice.
        AppHost.signIn("13800000001", levelId = 3)
        val main = screenAfterSplash() as MainActivity
        // Idling commits the pending fragment work, so both tab fragments are in the manager.
        // single() fails on none or on duplicates.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = main.supportFragmentManager.fragments
        val home = fragments.filterIsInstance<HomeFragment>().single()
        val mine = fragments.filterIsInstance<MineFragment>().single()
        // Checks that each view model has the expected type and that the article adapter and the
        // URL manager have been set.
        assertTrue(main.mViewModel is HomeViewModel)
        assertTrue(home.mViewModel is HomeViewModel && home.articleAdapter != null)
        assertTrue(mine.mViewModel is MineViewModel && mine.dynamicUrlManager != null)
    }

    @Test
    fun signedInWithoutGradeOpensGradeChoice() {
        AppHost.signIn("13800000002")
        assertTrue(screenAfterSplash() is SelectGradeActivity)
    }
}
