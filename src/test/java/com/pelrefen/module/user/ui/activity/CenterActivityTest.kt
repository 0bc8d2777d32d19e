/*
 * Tests the user centre CenterActivity, reached through its ARouter path as the app does. center
 * signs in, can buy a product through AppHost.buy, and opens MainActivity first so that grades and
 * regions are cached in SpUtils before routing. Tests check the user and member cards, the intent
 * or FlutterBoost page each entry opens, and the views after values are pushed straight into the
 * view model's memberData. They also cover what logout clears and what it keeps, and the About
 * screen.
 */
package com.pelrefen.module.user.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.ui.BrowserActivity
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.user.R
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CenterActivityTest {

    /** The user centre as the app reaches it: signed in, the main screen has cached grades and regions, then the route. */
    private fun center(phone: String, product: String? = null): CenterActivity {
        // Grade 3 gives the level view a grade to show once the grades are cached.
        AppHost.signIn(phone, levelId = 3)
        product?.let { AppHost.buy(it) }
        AppHost.open(MainActivity::class.java)
        // The level text is built from the cached grades. userShowsBeforeGradesAndRegionsAreCached
        // shows it stays empty without them.
        assertTrue(AppHost.waitUntil { !SpUtils.getString("grade", "").isNullOrEmpty() && !SpUtils.getString("region", "").isNullOrEmpty() })
        ARouter.getInstance().build("/module_user/CenterActivity").navigation()
        return AppHost.nextScreen() as CenterActivity
    }

    private fun started(): Intent = shadowOf(AppHost.app).nextStartedActivity

    @Test
    fun showsUserAndCardAndOpensEachEntry() {
        val center = center("13910000001")
        val b = center.mBinding
        // The shown name is "薯包" plus the last six digits of the phone: 13910000001 gives
        // "薯包000001".
        assertTrue(AppHost.waitUntil { b.nameView.text == "薯包000001" && b.levelView.text.isNotEmpty() })
        assertEquals(View.VISIBLE, b.buyVip.visibility)
        assertEquals(View.GONE, b.vipContentView.visibility)

        // Drains every intent started so far, such as MainActivity and CenterActivity, so each
        // started() below returns the intent of its own tap.
        while (shadowOf(AppHost.app).nextStartedActivity != null) Unit
        for ((view, screen) in listOf(b.aboutView to AboutActivity::class, b.suggestView to SuggestActivity::class,
            b.orderView to OrderListActivity::class, b.modelView to ModelActivity::class)) {
            AppHost.tap(view)
            assertEquals(screen.java.name, started().component!!.className)
        }
        AppHost.tap(b.correctView)
        // The correct and practice entries start their screen with "flag" 1 and 2.
        assertEquals(1, started().getIntExtra("flag", 0))
        AppHost.tap(b.practiceView)
        assertEquals(2, started().getIntExtra("flag", 0))
        AppHost.tap(b.vipView)
        // The VIP entry opens a Flutter page instead of an activity.
        assertEquals("memberCenterPage", FlutterBoost.instance().engine.openedPages.last().key)
    }

    @Test
    fun memberCardShowsRemainingDaysAndEnd() {
        val center = center("13910000002", product = "1")
        val b = center.mBinding
        assertTrue(AppHost.waitUntil { b.vipContentView.visibility == View.VISIBLE })
        assertEquals("薯包会员", b.vipTitle1.text)
        // Product "1" leaves 30 days, formatted by the resource string.
        assertEquals(center.getString(R.string.user_center_Remaining, "30"), b.vipContent1.text.toString())
        assertTrue(b.vipTimeView.text.endsWith("到期"))
        assertEquals(View.GONE, b.buyVip.visibility)
    }

    @Test
    fun userShowsBeforeGradesAndRegionsAreCached() {
        AppHost.signIn("13910000004")
        ARouter.getInstance().build("/module_user/CenterActivity").navigation()
        val b = (AppHost.nextScreen() as CenterActivity).mBinding
        assertTrue(AppHost.waitUntil { b.nameView.text == "薯包000004" })
        // The name arrives without MainActivity's cache, but the level stays empty.
        assertEquals("", b.levelView.text.toString())
    }

    @Test
    fun renewedMembershipHidesTheExpiredCard() {
        val center = center("13910000005", product = "1")
        val b = center.mBinding
        assertTrue(AppHost.waitUntil { b.vipContentView.visibility == View.VISIBLE })
        // The end time is one day (86_400_000 ms) ahead; only expire changes between the two
        // values.
        fun member(expire: Int) = MemberBean("1", "1", 0, System.currentTimeMillis() + 86_400_000, 0, 0, 10, 0, expire, 1, 1, "", 1)
        // Setting the value on the main thread updates the bound views before the next line.
        center.mViewModel.memberData.value = member(expire = 1)
        assertEquals(View.VISIBLE, b.vipBuyBtn.visibility)
        center.mViewModel.memberData.value = member(expire = 0)
        // With expire 0, the buy button and the expired block hide, the VIP icon shows and the end
        // time is visible.
        assertEquals(View.GONE, b.vipBuyBtn.visibility)
        assertEquals(View.GONE, b.vipExpiredContent.visibility)
        assertEquals(R.drawable.vip_icon, shadowOf(b.vipLeftLogo.drawable).createdFromResId)
        assertEquals(View.VISIBLE, b.vipTimeView.visibility)
    }

    @Test
    fun logoutKeepsGradeAndRegionOnly() {
        val center = center("13910000003")
        AppHost.tap(center.mBinding.logoutView)
        assertEquals("账号已退出登录", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        // Logout clears the sign-in flag and the token.
        assertEquals(false, SpUtils.getBoolean("isLogin", false))
        assertEquals("", SpUtils.getString("token", ""))
        val user = SpUtils.getBean("user", UserInfoBean::class.java)!!
        // The stored bean keeps the grade but loses the phone.
        assertEquals(3, user.educationLevel)
        assertEquals("", user.mobilePhone)
    }

    @Test
    fun aboutShowsVersionAndOpensEachAgreement() {
        val about = AppHost.open(AboutActivity::class.java)
        assertTrue(AppHost.texts(about).any { it.startsWith("薯包作文 V") })
        val b = about.mBinding
        for ((view, title) in listOf(b.agreementView to "用户协议", b.privacyView to "隐私政策", b.childPrivacyViewView to "儿童隐私协议")) {
            AppHost.tap(view)
            val intent = started()
            assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
            assertEquals(title, intent.getStringExtra("title"))
            // All three agreements share the same base URL prefix.
            assertTrue(intent.getStringExtra("webUrl")!!.startsWith("https://app.example/shubao/"))
        }
    }
}
