/*
 * Drives CheckCodeActivity against the backend from AppHost.backend(). Each test opens the screen
 * with a phone extra and gets a real code by calling the login API directly through smsCode.
 * Typing the code into the code field is enough to start verification, with no button tap. Results
 * are read from the next started intent, SpUtils preferences, FlutterBoost events, the backend's
 * login log reports and toasts. The countdown tests move the clock with pass to step through the
 * 60 s resend timer.
 */
package com.pelrefen.module.login.ui.activity

import android.content.Intent
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.AppHost.pass
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.login.R
import com.pelrefen.module.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckCodeActivityTest {

    @Before
    fun backend() {
        // Calls AppHost.backend() before each test, before any screen issues requests; the
        // returned backend is not kept here.
        AppHost.backend()
    }

    /**
     * The screen reads its number from the "phone" extra. AppHost.open starts the screen with this
     * intent and returns the created activity.
     */
    private fun open(phone: String): CheckCodeActivity =
        AppHost.open(CheckCodeActivity::class.java, Intent(AppHost.app, CheckCodeActivity::class.java).putExtra("phone", phone))

    /** The code registers a new phone, saves the session, tells Flutter and opens the grade choice. */
    @Test
    fun codeSignsInNewUserAndOpensGradeChoice() {
        // The code is fetched before the screen opens because opening alone sends nothing;
        // countdownThenResend finds a code only after its tap. phone(50) is "13710000050".
        val code = smsCode(phone(50))
        // Setting the full code on the field is what submits it.
        open(phone(50)).mBinding.loginCode.setText(code)
        // nextStarted polls until an activity is started. A phone with no grade on the server is
        // routed to the grade choice.
        assertEquals(SelectGradeActivity::class.java.name, nextStarted()!!.component!!.className)
        val user = SpUtils.getBean("user", LoginBean::class.java)!!
        assertEquals(phone(50), user.mobilePhone)
        // The token and the user id are also stored as separate keys, and they must match the
        // saved bean.
        assertEquals(user.token, SpUtils.getString("token", ""))
        assertEquals(user.id, SpUtils.getString("userId", ""))
        assertTrue(SpUtils.getBoolean("isLogin", false)!!)
        val event = FlutterBoost.instance().engine.receivedEvents.last()
        assertEquals("updateUserInfo", event.key)
        // levelId is "0" because a new account has no grade yet.
        assertEquals(mapOf("token" to user.token, "userId" to user.id, "levelId" to "0"), event.value["fromNativeData"])
        // The login log is reported asynchronously, so the test polls until some report to that
        // path holds both the user id and the login method.
        assertTrue(AppHost.waitUntil {
            AppHost.backend().reports("log/api/v1/log/login").any { user.id!! in it && "SMS-verification" in it }
        })
    }

    @Test
    fun userWithGradeGoesHome() {
        // Registers the phone with grade 3 before the code login, so the server's answer carries
        // educationLevel 3 and routing skips the grade choice.
        AppHost.signIn(phone(51), levelId = 3)
        val code = smsCode(phone(51))
        open(phone(51)).mBinding.loginCode.setText(code)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(3, SpUtils.getBean("user", LoginBean::class.java)!!.educationLevel)
    }

    @Test
    fun wrongCodeIsToasted() {
        val code = smsCode(phone(52))
        // Changes only the first character ('9' becomes '0', anything else becomes '9'). The
        // result always differs from the real code and keeps its length; for example "4821"
        // becomes "9821".
        val wrong = (if (code[0] == '9') "0" else "9") + code.substring(1)
        open(phone(52)).mBinding.loginCode.setText(wrong)
        // The toast follows the server's refusal, so the test polls for it.
        assertTrue(AppHost.waitUntil { ShadowToast.showedToast("请输入正确的短信验证码") })
        // started() checks at once without waiting: no screen may have been started.
        assertNull(started())
        assertFalse(SpUtils.getBoolean("isLogin", false)!!)
    }

    /** The resend link counts down 60 s from the start; then a tap sends a new code and counts again. */
    @Test
    fun countdownThenResend() {
        // The countdown starts when the screen opens, and its first text already shows 59.
        val countDown = open(phone(53)).mBinding.countDownView
        val label = AppHost.app.getString(R.string.login_resend_code)
        assertEquals("重新获取（59）", countDown.text.toString())
        assertFalse(countDown.isEnabled)
        // After 58 s, about one second of the 60 s remains, so the link is still disabled; 4 s
        // more puts the clock at 62 s, past the end.
        pass(58_000)
        assertFalse(countDown.isEnabled)
        pass(4_000)
        assertTrue(countDown.isEnabled)
        assertEquals(label, countDown.text.toString())
        countDown.performClick()
        // Tapping the link requests a new code asynchronously, so the test polls the backend until
        // it holds one for this phone.
        assertTrue(AppHost.waitUntil { AppHost.backend().lastSmsCode(phone(53)) != null })
        assertFalse(countDown.isEnabled)
        assertNotEquals(label, countDown.text.toString())
    }

    @Test
    fun refusedResendIsToasted() {
        // This 11-digit number is one the backend refuses, as the toast below shows.
        val countDown = open("23710000041").mBinding.countDownView
        // Waits past the 60 s countdown so the link is enabled and the tap sends a request.
        pass(61_000)
        countDown.performClick()
        assertTrue(AppHost.waitUntil { ShadowToast.showedToast("请输入正确的手机号") })
    }
}
