/*
 * Robolectric tests that opening the browser screens through ARouter passes the page address and
 * heading extras to the web view and title bar. Each route is followed by AppHost.nextScreen,
 * which builds the activity from the intent the navigation recorded.
 */
package com.pelrefen.composition.common.ui

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.app.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** S4 browser screens. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    @Test
    fun browserShowsTheRoutedPageWithItsTitle() {
        ARouter.getInstance().build("/module_common/BrowserActivity")
            .withString("webUrl", "https://app.example/protocol/user.html")
            .withString("title", "用户协议")
            .navigation()
        val browser = AppHost.nextScreen() as BrowserActivity

        val web = browser.mBinding.BrowserView
        assertEquals("https://app.example/protocol/user.html", shadowOf(web).lastLoadedUrl)
        assertEquals("用户协议", browser.mBinding.leftTextView.text.toString())
        // the page's own title goes to the activity
        shadowOf(web).webChromeClient.onReceivedTitle(web, "Terms")
        // The title callback above is invoked by hand because Robolectric's WebView loads nothing;
        // the activity copies the received title into its own.
        assertEquals("Terms", (browser as Activity).title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the single-click interval since boot
        // With the click guard passed, the back control finishes the activity.
        browser.mBinding.backView.performClick()
        assertTrue(browser.isFinishing)
    }

    @Test
    fun authBrowserShowsTheUrlAndNameExtras() {
        ARouter.getInstance().build("/module_common/AuthBrowserActivity")
            .withString("url", "https://app.example/auth.html")
            .withString("name", "授权")
            .navigation()
        // This route reads url and name extras instead of webUrl and title.
        val browser = AppHost.nextScreen() as AuthBrowserActivity

        assertEquals("https://app.example/auth.html", shadowOf(browser.mBinding.BrowserView).lastLoadedUrl)
        assertEquals("授权", browser.mBinding.leftTextView.text.toString())
    }
}
