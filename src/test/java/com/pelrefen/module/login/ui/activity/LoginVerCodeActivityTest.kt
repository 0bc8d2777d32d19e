/*
 * Exercises the SMS login screen LoginVerCodeActivity. open writes the consent flag "protocolFlag"
 * first, because the screen shows a policy dialog on start when the flag is false. send types a
 * phone, taps commit and drains the main looper, so validation, dialogs and the code request
 * finish before assertions. Results are read from the next screen, toasts, dialog views and the
 * backend's record of sent codes. The tests also cover the agreement links, the phone filled from
 * the device sn, skip routing and the double back press that quits.
 */
package com.pelrefen.module.login.ui.activity

import android.os.Looper
import android.widget.TextView
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.AppHost.pass
import com.pelrefen.composition.base.other.DoubleClickHelper
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.ui.BrowserActivity
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.login.R
import com.pelrefen.module.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginVerCodeActivityTest {

    @Before
    fun backend() {
        AppHost.backend()
    }

    private fun open(consent: Boolean = true): LoginVerCodeActivity {
        // Must be stored before the activity is created; policyDialogWhenConsentMissing relies on
        // the screen reading it at start.
        SpUtils.put("protocolFlag", consent)
        return AppHost.open(LoginVerCodeActivity::class.java)
    }

    private fun LoginVerCodeActivity.send(phone: String) {
        mBinding.loginPhone.setText(phone)
        // pass() lets the work queued by the text change run before the tap.
        pass()
        mBinding.loginCommit.performClick()
        // Drains the main looper so work posted by the click has run when send returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * page is the URL-encoded file name; for example "User%20Agreement" matches a webUrl ending in
     * "shubaozuowenUser%20Agreement.htm".
     */
    private fun assertBrowser(title: String, page: String) {
        val intent = started()!!
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("title"))
        assertTrue(intent.getStringExtra("webUrl")!!.endsWith("shubaozuowen$page.htm"))
    }

    /** With consent ticked, the code goes out and the code screen opens for the phone. */
    @Test
    fun sendCodeOpensCheckCode() {
        val login = open()
        // Ticking the box skips the consent prompt.
        login.mBinding.checkBox.isChecked = true
        login.send(phone(40))
        val check = AppHost.nextScreen() as CheckCodeActivity
        assertEquals(phone(40), check.phone)
        assertTrue(ShadowToast.showedToast("发送成功"))
        assertNotNull(AppHost.backend().lastSmsCode(phone(40)))
    }

    @Test
    fun wrongPhoneShakesAndServerErrorIsToasted() {
        val login = open()
        login.mBinding.checkBox.isChecked = true
        // A 7-digit number is rejected on the device: a toast, one animation on the field and no
        // code request.
        login.send("1371000")
        assertTrue(ShadowToast.showedToast("手机号输入不正确"))
        assertEquals(1, shadowOf(login.mBinding.loginPhone).animations.size)
        assertNull(AppHost.backend().lastSmsCode("1371000"))
        // This number passes the local check, but the server refuses it. The waitUntil result is
        // ignored, and the next line asserts the toast.
        login.send("23710000041")
        AppHost.waitUntil { ShadowToast.showedToast("请输入正确的手机号") }
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"))
        assertNull(started())
    }

    /** Without the box ticked the consent prompt comes first; agreeing ticks the box and sends. */
    @Test
    fun consentPromptBeforeSending() {
        val login = open()
        // The box is unticked, so send opens the consent dialog instead of requesting a code.
        login.send(phone(42))
        assertEquals("你需要同意薯包用户协议、隐私政策、儿童隐私政策", dialogView<TextView>(R.id.login_tv_message_message).text.toString())
        clickLink(dialogView(R.id.login_tv_message_message), "薯包用户协议")
        assertBrowser("用户协议", "User%20Agreement")
        // Declining leaves the box unticked and sends nothing.
        dialogView<TextView>(R.id.cancelView).performClick()
        assertFalse(login.mBinding.checkBox.isChecked)
        assertNull(AppHost.backend().lastSmsCode(phone(42)))
        login.send(phone(42))
        // Confirming ticks the box and sends in the same step.
        dialogView<TextView>(R.id.confirmView).performClick()
        assertTrue(login.mBinding.checkBox.isChecked)
        assertTrue(AppHost.nextScreen() is CheckCodeActivity)
    }

    /** Without consent the policy dialog shows on the SMS page; agreeing stores only the flag, declining quits. */
    @Test
    fun policyDialogWhenConsentMissing() {
        // With the flag false, the policy dialog appears as the screen is created.
        open(consent = false)
        clickLink(dialogView(R.id.login_tv_message_message), "隐私政策")
        assertBrowser("隐私政策", "User%20Privacy%20Policy")
        dialogView<TextView>(R.id.confirmView).performClick()
        assertTrue(SpUtils.getBoolean("protocolFlag", false)!!)
        // Agreeing here stores only the flag. ProtocolActivity's agreement also stores the sn.
        assertEquals("", SpUtils.getString("sn", ""))
        val again = open(consent = false)
        dialogView<TextView>(R.id.cancelView).performClick()
        // A second screen is opened so that declining can be checked on a fresh dialog.
        assertTrue(again.isFinishing)
    }

    /** The agreement line under the button links to the three agreements. */
    @Test
    fun agreementLinksUnderTheButton() {
        val protocol = open().mBinding.tvProtocol
        // clickLink takes the first occurrence of the word. Because "儿童隐私政策" contains "隐私政策", the
        // plain privacy link must come earlier in the text for the next check to hit the right
        // page.
        clickLink(protocol, "用户协议")
        assertBrowser("用户协议", "User%20Agreement")
        clickLink(protocol, "隐私政策")
        assertBrowser("隐私政策", "User%20Privacy%20Policy")
        clickLink(protocol, "儿童隐私政策")
        assertBrowser("儿童隐私政策", "Children%27s%20User%20Privacy%20Policy")
    }

    /** The account bound to the device sn fills the phone field. */
    @Test
    fun deviceSnFillsThePhone() {
        AppHost.signIn(phone(43))
        // The account signed in above is the one the backend returns for this sn. The screen looks
        // it up after it opens, so the field is filled asynchronously.
        SpUtils.putString("sn", "777")
        val login = open()
        assertTrue(AppHost.waitUntil { login.mBinding.loginPhone.text.toString() == phone(43) })
    }

    /** One-click login is unavailable on this device, so the SMS page stays. */
    @Test
    fun oneClickUnavailableKeepsSmsPage() {
        val login = open()
        // Gives the one-click login check 3 s; the screen must neither finish nor start another
        // screen.
        pass(3000)
        assertFalse(login.isFinishing)
        assertNull(started())
    }

    /** Skipping goes to the grade choice as a guest, or home once a grade is stored. */
    @Test
    fun skipGoesToGradeChoiceOrHome() {
        val login = open()
        pass()
        login.mBinding.backView.performClick()
        val intent = started()!!
        assertEquals(SelectGradeActivity::class.java.name, intent.component!!.className)
        // loginFlag "1" is the guest marker; SelectGradeActivityTest opens the grade screen with
        // the same value for its guest path.
        assertEquals("1", intent.getStringExtra("loginFlag"))
        // A stored user bean with a grade is enough to change the skip target to MainActivity; no
        // sign-in is needed.
        SpUtils.putBean("user", LoginBean(areaId = 1, educationLevel = 3))
        pass()
        login.mBinding.backView.performClick()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
    }

    /** The first back shows the exit hint, a second one right after quits. */
    @Test
    fun backTwiceQuits() {
        val login = open()
        // Calls the shared helper until it reports false, then moves the clock 1.6 s, so the first
        // back press below starts fresh.
        while (DoubleClickHelper.isOnDoubleClick()) Unit
        pass(1600)
        login.onBackPressed()
        // Lets the hint toast post. The second press follows within the same window, so it quits.
        pass(100)
        assertTrue(ShadowToast.showedToast("再按一次退出应用"))
        assertFalse(login.isFinishing)
        login.onBackPressed()
        assertTrue(login.isFinishing)
    }
}
