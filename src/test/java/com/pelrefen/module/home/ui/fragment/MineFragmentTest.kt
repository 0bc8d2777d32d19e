/*
 * Robolectric tests for the mine tab: the header for a guest and for a user, the menu's login
 * gating and Flutter routes, the invite web page and the customer service entry. mine() opens a
 * new MainActivity and taps the user tab before looking the fragment up, so each call yields the
 * tab of the latest screen. backend() stores homeguide and a decline stamped now, so no guide or
 * update dialog sits over the tab. lastPage() reduces FlutterBoost's last opened page to its key
 * and the data passed from native code, and the menu test compares these as pairs.
 */
package com.pelrefen.module.home.ui.fragment

import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivity
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun backend() {
        AppHost.backend()
        SpUtils.put("homeguide", true)
        SpUtils.put("lastDeclinedUpdateVersion", "1.0.1")
        SpUtils.put("lastDeclinedUpdateTimestamp", System.currentTimeMillis())
    }

    /** The mine tab of a freshly opened Main, chosen as the user does. */
    private fun mine(): MineFragment {
        val main = AppHost.open(MainActivity::class.java)
        AppHost.tap(main.mBinding.llUserView)
        // single() fails if the tab's fragment is missing or duplicated.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Consumes one recorded intent per call, so each menu tap is checked against its own started
     * activity.
     */
    private fun started(): String? = shadowOf(AppHost.app).nextStartedActivity?.component?.className

    @Suppress("UNCHECKED_CAST")
    private fun lastPage(): Pair<String, Any?> = FlutterBoost.instance().engine.openedPages.last()
        .let { it.key to (it.value["fromNativeData"] as Map<String, Any>)["data"] }

    @Test
    fun headerShowsTheUserOrNotLoggedIn() {
        val guest = mine()
        assertEquals("Hi，用户未登录", guest.mBinding.nameView.text.toString())
        assertEquals(View.GONE, guest.mBinding.personalDetailsView.visibility)

        AppHost.signIn("13711000121", levelId = 3)
        // The home API service is taken from the Dagger component, so level 3 and area 1 are set
        // at the backend before the tab loads.
        val home = (AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).homeApiServiceProvider.get()
        runBlocking { home.updateLevel(hashMapOf("levelId" to "3", "areaId" to "1")) }
        val mine = mine()
        // Name and level arrive after the tab opens, so both are awaited before the address and
        // details checks.
        assertTrue(AppHost.waitUntil { mine.mBinding.nameView.text.toString() == "薯包000121" })
        assertTrue(AppHost.waitUntil { mine.mBinding.levelView.text.toString() == "三年级" })
        assertEquals("北京", mine.mBinding.addressView.text.toString())
        assertEquals(View.VISIBLE, mine.mBinding.personalDetailsView.visibility)
    }

    @Test
    fun menuOpensFlutterPagesOnlyWhenSignedIn() {
        val guest = mine().mBinding
        // Every entry, including userView and suggestView, must send a guest to the SMS login
        // screen.
        for (item in listOf(guest.userView, guest.vipImageView, guest.settingView, guest.orderView, guest.correctView,
            guest.practiceView, guest.modelView, guest.suggestView)) {
            AppHost.tap(item)
            assertEquals(LoginVerCodeActivity::class.java.name, started())
        }

        AppHost.signIn("13711000122", levelId = 3)
        val menu = mine().mBinding
        // Each entry maps to a page key and its data: null for plain pages, a string for the two
        // record pages and the number 0 for favourites. Pair equality tells 0 apart from "0".
        val expected = listOf(
            menu.vipImageView to ("memberCenterPage" to null),
            menu.settingView to ("settingPage" to null),
            menu.orderView to ("orderRecordPage" to null),
            menu.correctView to ("practiceRecordPage" to "1"),
            menu.practiceView to ("specializeMyExercisesPage" to "2"),
            menu.modelView to ("myFavoritesAndLikesPage" to 0),
        )
        for ((item, page) in expected) {
            AppHost.tap(item)
            assertEquals(page, lastPage())
        }
    }

    @Test
    fun inviteOpensTheWebPage() {
        val user = AppHost.signIn("13711000123", levelId = 3)
        AppHost.tap(mine().mBinding.inviteView)
        val web = AppHost.nextScreen() as JsAgentWebActivity
        // The web screen's URL must carry the signed-in user's id, and the page title must be set.
        assertEquals("https://app.api.example/web/invite?userId=${user.id}", web.webUrl)
        assertEquals("薯包作文", web.title)
    }

    @Test
    fun customerServiceNeedsWeChat() {
        AppHost.signIn("13711000124", levelId = 3)
        AppHost.tap(mine().mBinding.suggestView)
        // No WeChat is installed under Robolectric, so the entry only shows the install prompt.
        assertEquals("请安装微信后重试", ShadowToast.getTextOfLatestToast())
    }
}
