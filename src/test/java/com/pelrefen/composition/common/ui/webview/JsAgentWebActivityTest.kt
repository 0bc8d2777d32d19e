/*
 * Robolectric tests that open the web screen by its router path with a url and a title, then call
 * the page's JavaScript bridge directly through callAndroid with JSON strings, as the page would.
 * Each check finds the WebView by walking the window's view tree and takes the object the WebView
 * shadow holds under the name "android". It then checks what the bridge did: the activity it
 * started, the share intent it sent, the toast after a share result, or that nothing happened.
 * Started intents are taken from the application shadow's queue in launch order. Whether a user is
 * signed in decides whether a share goes out or the login screen opens.
 */
package com.pelrefen.composition.common.ui.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.ui.webview.client.AndroidInterface
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import com.pelrefen.module.user.ui.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** S5 web page with the `android.callAndroid` bridge. */
@RunWith(RobolectricTestRunner::class)
class JsAgentWebActivityTest {

    /**
     * The url passed as the route extra; the first test expects the WebView's last loaded url to
     * be exactly this string.
     */
    private val page = "https://app.api.example/web/invite?userId=1"

    /**
     * Navigates by the router path so the extras arrive as the app passes them; the cast throws if
     * the next screen is of another type.
     */
    private fun openPage(): JsAgentWebActivity {
        ARouter.getInstance().build("/module_common/JsAgentWebActivity")
            .withString("url", page).withString("title", "邀请好友").navigation()
        return AppHost.nextScreen() as JsAgentWebActivity
    }

    /**
     * Depth-first search: returns v itself if it is a WebView, else the first WebView among a
     * ViewGroup's children in index order, searched recursively, or null if the tree has none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The object the page reaches as `android`. */
    private fun bridge(activity: Activity) =
        shadowOf(webView(activity.window.decorView)!!).getJavascriptInterface("android") as AndroidInterface

    /**
     * nextStartedActivity removes the intent it returns, so the intent is kept inside the
     * waitUntil predicate rather than read again afterwards; null if the wait gives up.
     */
    private fun started(): Intent? {
        var intent: Intent? = null
        AppHost.waitUntil { shadowOf(AppHost.app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun pageLoadsAndItsBridgeOpensAboutAndSharesTheUserLink() {
        AppHost.signIn("13800001501")
        val web = openPage()
        assertEquals(page, shadowOf(webView(web.window.decorView)!!).lastLoadedUrl)
        assertTrue(AppHost.texts(web).contains("邀请好友"))

        // openpage with target about must start AboutActivity.
        bridge(web).callAndroid("""{"action":"openpage","target":"about"}""")
        assertEquals(AboutActivity::class.java.name, started()!!.component!!.className)

        // with WeChat on the device the link goes to it, and its answer ends the share
        val wechat = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        }
        // Installing a package with this name in the shadow package manager makes the share target
        // visible to the app.
        shadowOf(AppHost.app.packageManager).installPackage(wechat)
        bridge(web).callAndroid("""{"action":"callmethod","target":"shareWeiXin"}""")
        val share = started()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.tencent.mm", share.`package`)
        // The shared text ends with the coupon link built from the activity's key, and that key
        // must be eight upper-case letters or digits.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://app.api.example/web/getCoupon?code=${web.key}"))
        assertTrue(web.key!!.matches(Regex("[A-Z0-9]{8}")))
        // Sending RESULT_OK back for the share intent and then idling the main looper lets the
        // result handling post its toast.
        shadowOf(web).receiveResult(share, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareMoreOffersTheDialogAndAnAbsentAppIsReported() {
        AppHost.signIn("13800001502")
        val web = openPage()
        bridge(web).callAndroid("""{"action":"callmethod","target":"shareMore"}""")
        // The share dialog appears asynchronously, so the test waits for the label from
        // base_share_platform_qq to show among the screen's texts.
        assertTrue(AppHost.waitUntil { AppHost.texts(web).contains(web.getString(R.string.base_share_platform_qq)) })

        // No package is installed for this option in this test, so clicking it yields the "Is not
        // installed" toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qqView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Is not installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guestShareOpensTheLoginAndPageClosingOrOtherMessagesDoNothing() {
        AppHost.backend()
        val web = openPage()
        // Neither closepage nor a string that is not JSON may start an activity or finish the
        // screen.
        bridge(web).callAndroid("""{"action":"closepage"}""")
        bridge(web).callAndroid("not json")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
        assertTrue(!web.isFinishing)

        // With no signed-in user, a share request opens the login screen instead.
        bridge(web).callAndroid("""{"action":"callmethod","target":"shareWeiXin"}""")
        assertEquals(LoginVerCodeActivity::class.java.name, started()!!.component!!.className)
    }
}
