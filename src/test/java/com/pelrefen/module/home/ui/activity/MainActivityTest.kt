/*
 * Robolectric tests for the main screen: bottom tabs, the camera button, the first-run guide,
 * logout of a banned account and the update dialog. backend() resets the backend before each test.
 * Each test then opens MainActivity, often waiting for the view model's member or update data,
 * because the checks depend on what came back. Started activities are read from the shadow
 * application through nextStarted(), Flutter pages from FlutterBoost's openedPages, and stored
 * flags through SpUtils. Presetting the homeguide and declined-update keys decides which of the
 * guide and the update dialog appears.
 */
package com.pelrefen.module.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.correct.ui.activity.CameraxActivity
import com.pelrefen.module.home.R
import com.pelrefen.module.home.ui.fragment.MineFragment
import com.pelrefen.module.home.ui.widget.UpdateDialog
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun backend() {
        AppHost.backend()
    }

    /**
     * Robolectric removes the intent it returns, so each call consumes one, and repeated calls
     * walk through started activities in order.
     */
    private fun nextStarted(): Intent? = shadowOf(AppHost.app).nextStartedActivity

    /** Opens Main for a user whose member record has arrived. */
    private fun signedInMain(phone: String): MainActivity {
        AppHost.signIn(phone, levelId = 3)
        val main = AppHost.open(MainActivity::class.java)
        // Waiting for memberData makes later taps act on the user's actual quota rather than on
        // the state before the response.
        assertTrue(AppHost.waitUntil { main.mViewModel.memberData.value != null })
        return main
    }

    @Test
    fun tabsSwitchPagesAndIcons() {
        val main = AppHost.open(MainActivity::class.java)
        val tabs = main.mBinding
        AppHost.tap(tabs.llUserView)
        assertEquals(MainActivity.INDEX_USER, tabs.vViewPager.currentItem)
        // The selected tab's text is #1980FF and the other tab's is #262627.
        assertEquals(Color.parseColor("#1980FF"), tabs.textUserView.currentTextColor)
        assertEquals(Color.parseColor("#262627"), tabs.textHomeView.currentTextColor)
        // Icons are checked by the resource id their drawable was created from. The home icon must
        // switch to its unselected drawable.
        assertEquals(R.drawable.home_bottom_home, shadowOf(tabs.imageHomeView.drawable).createdFromResId)
        // single() also fails if more than one MineFragment exists.
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().isResumed)
        AppHost.tap(tabs.llHomeView)
        assertEquals(MainActivity.INDEX_HOME, tabs.vViewPager.currentItem)
        assertEquals(Color.parseColor("#1980FF"), tabs.textHomeView.currentTextColor)
        assertEquals(R.drawable.home_bottom_user, shadowOf(tabs.imageUserView.drawable).createdFromResId)
    }

    @Test
    fun cameraButtonFollowsLoginAndRemainingTimes() {
        val guest = AppHost.open(MainActivity::class.java)
        AppHost.tap(guest.mBinding.llCamera)
        // A guest's tap goes to the SMS login screen.
        assertEquals(LoginVerCodeActivity::class.java.name, nextStarted()!!.component!!.className)

        val main = signedInMain("13711000003")
        AppHost.tap(main.mBinding.llCamera)
        assertEquals(CameraxActivity::class.java.name, nextStarted()!!.component!!.className)

        // the three free corrections used up: the member centre instead
        repeat(3) { AppHost.correctEssay("我的妈妈有一双大眼睛，笑起来像弯弯的月亮。每天早上，妈妈都会给我做好吃的早饭。") }
        // A fresh MainActivity is opened so that its member data reflects the used-up quota.
        val again = AppHost.open(MainActivity::class.java)
        assertTrue(AppHost.waitUntil { again.mViewModel.memberData.value != null })
        AppHost.tap(again.mBinding.llCamera)
        assertEquals("memberCenterPage", FlutterBoost.instance().engine.openedPages.last().key)
    }

    @Test
    fun guideShowsOnceOverTheCameraButton() {
        val main = AppHost.open(MainActivity::class.java)
        // Idling the main looper runs posted work, so the guide is on screen before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("新用户享3次免费作文批改，\n点击这里试试吧" in AppHost.texts(main))
        // Showing the guide stores homeguide as true, which is why the second open must not show
        // it.
        assertEquals(true, SpUtils.getBoolean("homeguide", false))
        val again = AppHost.open(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppHost.texts(again).any { it.startsWith("新用户享3次") })
    }

    @Test
    fun guideWordingDependsOnTheFreeTrial() {
        SpUtils.put("homeguide", true)
        signedInMain("13711000004")
        // a member who used a free correction gets the plain wording
        AppHost.correctEssay("我的妈妈有一双大眼睛，笑起来像弯弯的月亮。每天早上，妈妈都会给我做好吃的早饭。")
        // homeguide stayed true while the correction was made, so no guide appeared. Resetting it
        // lets the next open show the guide, now with the wording for a user who has used a free
        // correction.
        SpUtils.put("homeguide", false)
        val main = AppHost.open(MainActivity::class.java)
        assertTrue(AppHost.waitUntil { "点击这里可以进行作文批改，\n快来试试吧" in AppHost.texts(main) })
    }

    @Test
    fun bannedAccountIsLoggedOut() {
        val user = AppHost.signIn("13711000005", levelId = 3)
        AppHost.backend().ban(user.id!!)
        AppHost.open(MainActivity::class.java)
        // A banned account opening Main must be sent to login with isLogin false and no token, and
        // see the ban toast.
        val login = AppHost.nextScreen()
        assertTrue(login is LoginVerCodeActivity)
        assertEquals(false, SpUtils.getBoolean("isLogin", false))
        assertNull(SpUtils.getString("token", null))
        assertEquals("您的账号因违反星桥学堂相关规定，已予以封禁", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newerVersionDownloadsAndGoesToTheInstaller() {
        SpUtils.put("homeguide", true)
        AppHost.open(MainActivity::class.java)
        // No declined-version keys are set here, so the offered version is shown.
        assertTrue(AppHost.waitUntil { AppHost.dialogWith("发现新版本") != null })
        val dialog = AppHost.dialogWith("发现新版本")!!
        assertTrue(AppHost.viewWith(dialog.window!!.decorView, "1. 优化作文批改速度\n2. 修复已知问题") != null)
        AppHost.tap(AppHost.viewWith(dialog.window!!.decorView, "立即升级")!!)
        // The upgrade hides the dialog when the download ends. Its progress view can still be read
        // afterwards and must say 100%.
        assertTrue(AppHost.waitUntil { !dialog.isShowing })
        val progress = dialog.window!!.decorView.findViewById<TextView>(R.id.progressTextView)
        assertEquals("升级中 100%", progress.text.toString())
        // Other activities may have started before the installer, so intents are consumed until
        // the first ACTION_VIEW. first() fails if none exists.
        val install = generateSequence { nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString().endsWith("shubao-1.0.1.apk"))
    }

    @Test
    fun onlyANewerVersionAndADeclinedOneAfterTwoDays() {
        SpUtils.put("homeguide", true)
        val installed = shadowOf(AppHost.app.packageManager).getInternalMutablePackageInfo(AppHost.app.packageName)
        // With the installed version equal to the offered one, no dialog may appear. The version
        // is set back to 1.0 for the later cases.
        installed.versionName = "1.0.1"
        val current = AppHost.open(MainActivity::class.java)
        assertTrue(AppHost.waitUntil { current.mViewModel.updateData.value != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppHost.dialogWith("发现新版本"))
        installed.versionName = "1.0"

        SpUtils.put("lastDeclinedUpdateVersion", "1.0.1")
        // A decline 24 * 60 * 60 * 1000 = 86,400,000 ms old still suppresses the offer. Three days
        // old, it no longer does.
        SpUtils.put("lastDeclinedUpdateTimestamp", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        val main = AppHost.open(MainActivity::class.java)
        assertTrue(AppHost.waitUntil { main.mViewModel.updateData.value != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppHost.dialogWith("发现新版本"))

        SpUtils.put("lastDeclinedUpdateTimestamp", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)
        AppHost.open(MainActivity::class.java)
        assertTrue(AppHost.waitUntil { AppHost.dialogWith("发现新版本") != null })
        val before = System.currentTimeMillis()
        AppHost.tap(AppHost.viewWith(AppHost.dialogWith("发现新版本")!!.window!!.decorView, "以后再说")!!)
        assertNull(AppHost.dialogWith("发现新版本"))
        // Choosing later records the decline time, which must be at or after the moment taken just
        // before the tap.
        assertTrue(SpUtils.getLong("lastDeclinedUpdateTimestamp", 0L)!! >= before)

        // a forced update has no cancel and can't be dismissed by back or an outside tap
        val shown = UpdateDialog.Builder(main).setContent("必须升级").setType(1).create().also { it.show() }
        assertEquals(View.GONE, shown.findViewById<View>(R.id.btnCancelView)!!.visibility)
        shown.onBackPressed()
        assertTrue(shown.isShowing)
    }
}
