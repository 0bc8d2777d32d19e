/*
 * Tests both directions between native screens and Flutter pages. The first test reads the private
 * flutterRoutes map by reflection and calls FlutterUtils.openFlutterPage for each key. It then
 * checks that the container activity starts with the mapped page name as its url extra, and that
 * the engine records that page with the signed-in user's token, id and level under fromNativeData.
 * An unknown key must start nothing and add no opened page. The second test pushes native routes
 * through the FlutterBoost plugin delegate, as a Flutter page would, and checks the target
 * activity and which arguments become extras.
 */
package com.pelrefen.composition.common.utils

import android.content.Intent
import android.os.Looper
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.common.ui.MyFlutterBoostActivity
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivity
import com.pelrefen.module.correct.ui.activity.CameraxActivity
import com.pelrefen.module.correct.ui.activity.CorrectResultActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S7 Flutter pages: native to Flutter and Flutter to native routes. */
@RunWith(RobolectricTestRunner::class)
class FlutterRoutesTest {

    /**
     * Idles the main looper first so that posted navigation runs, then removes and returns the
     * next started intent; returns null when nothing started.
     */
    private fun started(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(AppHost.app).nextStartedActivity
    }

    @Test
    fun everyFlutterRouteKeyOpensItsPageInTheContainer() {
        val user = AppHost.signIn("13800001701", levelId = 3)
        AppHost.open(JsAgentWebActivity::class.java, Intent().putExtra("url", "https://app.api.example/web/")) // a screen to start from
        // Reads the private field from the object instance; the unchecked cast assumes both keys
        // and page names are Strings.
        @Suppress("UNCHECKED_CAST")
        val routes = FlutterRouteDictionary::class.java.getDeclaredField("flutterRoutes")
            .apply { isAccessible = true }.get(FlutterRouteDictionary) as Map<String, String>
        // Without this check, an empty map would let the loop pass without testing anything.
        assertTrue(routes.isNotEmpty())
        for ((key, page) in routes) {
            FlutterUtils.openFlutterPage(key, FlutterUtils.createParamsMap())
            val container = started()!!
            assertEquals(MyFlutterBoostActivity::class.java.name, container.component!!.className)
            assertEquals(page, container.getStringExtra(FlutterActivityLaunchConfigs.EXTRA_URL))
            // openedPages holds pairs of a page name and its arguments; the last pair belongs to
            // the page just opened.
            val (name, args) = FlutterBoost.instance().engine.openedPages.last()
            assertEquals(page, name)
            val native = args["fromNativeData"] as Map<*, *>
            assertEquals(user.token, native["token"])
            assertEquals(user.id, native["userId"])
            // levelId 3 given to signIn arrives as the string "3", not as an Int.
            assertEquals("3", native["levelId"])
        }
        // The count before the unknown key, used to show that the key adds no page.
        val opened = FlutterBoost.instance().engine.openedPages.size
        FlutterUtils.openFlutterPage("noSuchPage", FlutterUtils.createParamsMap())
        assertNull(started())
        assertEquals(opened, FlutterBoost.instance().engine.openedPages.size)
    }

    @Test
    fun flutterPagesOpenTheNativeScreensWithTheirArguments() {
        // Builds route options from the page name and arguments, sends them through the plugin
        // delegate, and returns the resulting intent; it throws if nothing started.
        fun push(page: String, args: Map<String, Any>): Intent {
            FlutterBoost.instance().plugin.delegate.pushNativeRoute(
                FlutterBoostRouteOptions.Builder().pageName(page).arguments(args).build()
            )
            return started()!!
        }
        val web = push("webView", mapOf("url" to "https://app.api.example/web/activity", "title" to "活动"))
        assertEquals(JsAgentWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://app.api.example/web/activity", web.getStringExtra("url"))
        assertEquals("活动", web.getStringExtra("title"))

        // only text and whole-number arguments travel
        val result = push("correctionResult", mapOf("id" to "42", "type" to 2, "score" to 9.5))
        assertEquals(CorrectResultActivity::class.java.name, result.component!!.className)
        assertEquals("42", result.getStringExtra("id"))
        assertEquals(2, result.getIntExtra("type", 0))
        // The Double score is dropped entirely, so the intent carries no such extra.
        assertTrue(!result.hasExtra("score"))

        // A push with an empty argument map still opens the camera screen.
        assertEquals(CameraxActivity::class.java.name, push("cameraPage", mapOf()).component!!.className)
    }
}
