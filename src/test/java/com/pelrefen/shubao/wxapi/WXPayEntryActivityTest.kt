/*
 * Robolectric test of the WeChat callback activities. It checks that both are exported so WeChat
 * can start them, and that WXEntryActivity finishes on create. For each pay result it checks that
 * WXPayEntryActivity shows the matching toast, sends a payStatus message to the Flutter engine and
 * finishes.
 */
package com.pelrefen.shubao.wxapi

import android.content.ComponentName
import android.os.Looper
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Test
    fun payResultGoesToFlutterWithAToastAndTheCallbacksClose() {
        val app = AppHost.app
        // WeChat calls back <package>.wxapi.WXEntryActivity / WXPayEntryActivity from outside the app
        for (name in listOf("WXEntryActivity", "WXPayEntryActivity")) {
            // getActivityInfo throws for an activity the manifest does not declare.
            assertTrue(app.packageManager.getActivityInfo(ComponentName(app, "${app.packageName}.wxapi.$name"), 0).exported)
        }
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).create().get().isFinishing)

        val engine = FlutterBoost.instance().engine
        for ((code, toast) in listOf(BaseResp.ErrCode.ERR_OK to "支付成功", BaseResp.ErrCode.ERR_COMM to "支付错误",
            BaseResp.ErrCode.ERR_USER_CANCEL to "取消支付")) {
            val screen = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
            // what the WeChat SDK hands over once WeChat returns from the payment
            screen.onResp(PayResp().apply { errCode = code })
            // Runs what the activity posted to the main looper before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            val event = engine.receivedEvents.last()
            assertEquals("nativeToFlutterMessage", event.key)
            // The status is the error code as a string: ERR_OK, 0, gives "0" and ERR_USER_CANCEL,
            // -2, gives "-2".
            assertEquals(mapOf("method" to "payStatus", "data" to mapOf("status" to "$code")), event.value)
            assertTrue(screen.isFinishing)
        }
    }
}
