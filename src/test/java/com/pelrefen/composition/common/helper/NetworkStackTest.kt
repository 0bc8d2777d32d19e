/*
 * Robolectric tests of the app's network layer against the local backend. They check the headers
 * and base URL on a real request and the per-URL timing record. They also check how 401 and 402
 * responses end the session and open login, and how responseCodeExceptionHandler maps business
 * codes to exceptions. Services come from the app's singleton Dagger component.
 */
package com.pelrefen.composition.common.helper

import android.os.Build
import android.os.Looper
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.net.CommonApiService
import com.pelrefen.composition.common.utils.ApiDataManager
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/** S3 network stack: headers, base URL setting, timing record, session end, response codes. */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    /**
     * A getter rather than a stored value, so each access reads the current test's application and
     * its component.
     */
    private val component get() = AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl

    /**
     * Drains the main looper first so a navigation posted by the session or code handling is
     * recorded. It then compares only the next started activity, which also consumes it.
     */
    private fun loginOpened(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(AppHost.app).nextStartedActivity?.component?.className == LoginVerCodeActivity::class.java.name
    }

    @Test
    fun requestCarriesTheHeadersGoesToTheSetBaseUrlAndIsTimed() {
        val user = AppHost.signIn("13800001401")
        SpUtils.put("sn", "SN1401")
        val sent = mutableListOf<Request>()
        // The network interceptor is added to a copy of the app's client, so it runs after the
        // client's own interceptors. The recorded request therefore carries the headers that
        // actually go out.
        val client = component.okHttpClientProvider.get().newBuilder()
            .addNetworkInterceptor { sent.add(it.request()); it.proceed(it.request()) }.build()
        val api = component.retrofitProvider.get().newBuilder().client(client).build().create(CommonApiService::class.java)

        val key = runBlocking { api.getUserLinkKey(hashMapOf("userId" to user.id!!)) }

        assertEquals(0, key.code)
        assertTrue(key.data.isNotEmpty())
        // single fails if the call was sent more than once, for example by a retry or redirect.
        val request = sent.single()
        assertEquals(AppHost.backend().baseUrl() + "market/link/getUserLinkKey", request.url.toString())
        assertEquals(user.token, request.header("Authorization"))
        assertEquals("SN1401", request.header("sn"))
        assertEquals("guanfang", request.header("channel"))
        assertEquals("android", request.header("source"))
        assertEquals(Build.MODEL, request.header("EquipmentModel"))
        assertEquals(Build.VERSION.RELEASE, request.header("SystemVersion"))
        val timing = ApiDataManager.getApiDataByUrl("getUserLinkKey")!!
        assertTrue(timing.endTime >= timing.startTime)
    }

    @Test
    fun expiredOrBannedSessionIsEndedAndLoginOpens() {
        val api = component.commonApiServiceProvider.get()
        AppHost.backend()
        // A token the backend never issued, so the call is answered with 401.
        SpUtils.put("token", "0123456789abcdef0123456789abcdef")
        SpUtils.put("isLogin", true)
        val expired = assertThrows(HttpException::class.java) { runBlocking { api.getUserLinkKey(hashMapOf()) } }
        assertEquals(401, expired.code())
        assertTrue(loginOpened())
        assertNull(SpUtils.getString("token", null))
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast())

        val user = AppHost.signIn("13800001402")
        // Blocking the signed-in user makes the next call with its token return 402.
        AppHost.backend().block(user.id)
        val banned = assertThrows(HttpException::class.java) { runBlocking { api.getUserLinkKey(hashMapOf()) } }
        assertEquals(402, banned.code())
        assertTrue(loginOpened())
        assertNull(SpUtils.getString("userId", null))
        assertEquals("您的账号因违反薯包作文相关规定，已予以封禁", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun responseCodesBecomeExceptionsAndNotLoggedInOpensLogin() {
        // Code 0 returns normally without an exception.
        runBlocking { responseCodeExceptionHandler(0, "") }
        // 1001 throws ResponseEmptyException and also starts the login screen.
        assertThrows(ResponseEmptyException::class.java) { runBlocking { responseCodeExceptionHandler(1001, "未登录") } }
        assertTrue(loginOpened())
        // Asserts the thrown ResponseException keeps the message unchanged and returns its type.
        // 402 maps to banned, 609 to code error, and an unlisted code such as 777 to the generic
        // error.
        fun typeOf(code: Int) = assertThrows(ResponseException::class.java) {
            runBlocking { responseCodeExceptionHandler(code, "msg$code") }
        }.let { assertEquals("msg$code", it.msg); it.type }
        assertEquals(ResponseExceptionEnum.BANNED_ERROR, typeOf(402))
        assertEquals(ResponseExceptionEnum.CODE_ERROR, typeOf(609))
        assertEquals(ResponseExceptionEnum.ERROR, typeOf(777))
    }
}
