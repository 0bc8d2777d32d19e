/*
 * Robolectric tests of how the Flutter container handles messages from the Dart side: text
 * playback with status replies, WeChat payment and customer service refused when WeChat is absent,
 * and the three sign-out methods. Each test signs in and opens the container from a web screen. It
 * then injects a flutterToNativeMessage event through the plugin and reads the
 * nativeToFlutterMessage replies the engine recorded.
 */
package com.pelrefen.composition.common.ui

import android.content.Intent
import android.os.Looper
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivity
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.home.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** S7 Flutter pages: the container's messages from Flutter. */
@RunWith(RobolectricTestRunner::class)
class MyFlutterBoostActivityTest {

    /** The container of a Flutter page, opened from a web page as the app opens one. */
    private fun container(page: String = "memberCenterPage"): ActivityController<MyFlutterBoostActivity> {
        // The web screen is opened first, as in the app, so the Flutter page is launched from it.
        AppHost.open(JsAgentWebActivity::class.java, Intent().putExtra("url", "https://app.api.example/web/"))
        FlutterUtils.openFlutterPageWithDefaultParams(page)
        shadowOf(Looper.getMainLooper()).idle()
        // The container is built from the recorded launch intent, since Robolectric only records
        // started activities.
        return Robolectric.buildActivity(MyFlutterBoostActivity::class.java, shadowOf(AppHost.app).nextStartedActivity).setup()
    }

    /** What the Dart page sends with `sendEventToNative`. */
    private fun fromFlutter(method: String, data: Map<String, String> = emptyMap()) =
        FlutterBoost.instance().plugin.sendEventToNative("flutterToNativeMessage", hashMapOf<String, Any>("method" to method, "data" to HashMap(data)))

    /** The `nativeToFlutterMessage` replies the Dart side received, as method to data. */
    private fun replies() = FlutterBoost.instance().engine.receivedEvents
        .filter { it.key == "nativeToFlutterMessage" }
        .map { it.value["method"] to it.value["data"] as Map<*, *> }

    @Test
    fun playSpeaksTheTextAndReportsItsStatus() {
        AppHost.signIn("13800001801")
        container()
        fromFlutter("play", mapOf("token" to "voice-token", "text" to "春天来了"))
        // Playback must report status 1 and then 0, in that order, and nothing else.
        assertTrue(AppHost.waitUntil { replies().map { it.second["status"] } == listOf("1", "0") })
        assertTrue(replies().all { it.first == "playStatus" })

        // a stop with nothing playing is dropped
        fromFlutter("stop")
        // Idling first ensures any reply to the stop would already be recorded before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, replies().size)

        // An empty token is answered with an error reply naming the play method instead of a
        // playback.
        fromFlutter("play", mapOf("token" to "", "text" to "你好"))
        assertEquals("error" to mapOf("type" to "play", "msg" to "token缺失"), replies().last())
    }

    @Test
    fun weChatPayAndServiceWithoutWeChatAreRefused() {
        AppHost.signIn("13800001802")
        container()
        fromFlutter("wxPay", mapOf("appId" to "wx1", "partnerId" to "p", "prepayId" to "pp", "nonceStr" to "n", "timesTamp" to "1", "sign" to "s"))
        // Robolectric has no WeChat installed, so the pay request is answered with payStatus 4 and
        // a toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("payStatus" to mapOf("status" to "4"), replies().last())
        assertEquals("仅支持微信支付，请安装微信后重试", ShadowToast.getTextOfLatestToast())

        fromFlutter("wxService", mapOf("appId" to "wx1", "cropId" to "c", "kfUrl" to "https://work.weixin.qq.com/kfid/x"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请安装微信后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutCloseAccountAndBanSignOutToTheHome() {
        // Each method signs in a different number ending in the loop index, so each round starts a
        // separate session.
        listOf("logOut", "closeAccount", "ban").forEachIndexed { i, method ->
            AppHost.signIn("1380000190$i")
            val controller = container("settingPage")
            fromFlutter(method)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(SpUtils.getString("token", null))
            assertEquals(MainActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
            assertTrue(controller.get().isFinishing)
            // Destroying each container before the next round leaves only one open at a time.
            controller.destroy()
        }
    }
}
