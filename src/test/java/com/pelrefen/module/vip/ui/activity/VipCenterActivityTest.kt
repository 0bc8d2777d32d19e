/*
 * Robolectric tests of the membership center and the refund screen. Product data loads
 * asynchronously, so each test waits for the price on the pay button before it checks the chosen
 * card, its price and its end date. Paying opens a dialog with a QR code for the order held in the
 * view model's orderData. The dialog polls the backend, and the tests decide the outcome by
 * marking the order paid through AppHost.backend(). Other tests cover the offers for an existing
 * member, the poll stopping when the dialog closes, the agreement links and the drawing of the
 * sample essay view.
 */
package com.pelrefen.module.vip.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.common.ui.BrowserActivity
import com.pelrefen.module.user.ui.activity.OrderListActivity
import com.pelrefen.module.vip.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class VipCenterActivityTest {

    /**
     * A date that many days ahead in the default time zone. The Long literal keeps the product in
     * range: 365 × 86,400,000 = 31,536,000,000 ms would overflow an Int.
     */
    private fun inDays(days: Int) = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 86_400_000L))

    /** Picks the year card and pays: the pay dialog with its QR code; returns the order id the dialog polls. */
    private fun payYearCard(screen: VipCenterActivity): String {
        val b = screen.mBinding
        // The year card can only be tapped once the product list has loaded.
        assertTrue(AppHost.waitUntil { screen.productYearData.isNotEmpty() })
        AppHost.tap(b.productYear)
        AppHost.tap(b.payView)
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.zxImageView).drawable
        // The QR code is a bitmap 500 px wide.
        assertTrue(qr is BitmapDrawable && qr.bitmap.width == 500)
        // The order the dialog polls, as the view model stores it.
        return screen.mViewModel.orderData.value!!.orderId
    }

    @Test
    fun freshUserBuysTheYearCardByQrCodeAndBecomesMember() {
        AppHost.signIn("13910000051")
        ARouter.getInstance().build("/module_vip/VipCenterActivity").navigation()
        val screen = AppHost.nextScreen() as VipCenterActivity
        val b = screen.mBinding
        // no member: the month card is chosen, with its price and end date
        assertTrue(AppHost.waitUntil { b.payView.text == "立即支付 ¥29.9" })
        // "暂无会员" is the status shown to a user with no membership.
        assertEquals("暂无会员", b.statusView.text)
        assertEquals(inDays(30), b.endTimeTextView.text)
        // The dosage view only shows for members.
        assertEquals(View.GONE, b.dosageView.visibility)

        val orderId = payYearCard(screen)
        // Choosing the year card moves the price to ¥198 and the end date a year ahead.
        assertEquals("立即支付 ¥198", b.payView.text)
        assertEquals(inDays(365), b.endTimeTextView.text)
        assertTrue(AppHost.texts(screen).contains("支付金额：¥198"))
        // the backend answers unpaid while nobody pays: the dialog stays and polls
        assertFalse(AppHost.waitUntil(4500) { ShadowToast.getTextOfLatestToast() == "支付成功" })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Once the backend reports the order paid, the next poll shows the success toast and
        // closes the dialog.
        assertTrue(AppHost.backend().markOrderPaid(orderId))
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "支付成功" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The header then shows the member title and the dosage view.
        assertTrue(AppHost.waitUntil { b.topNameView.text == "薯包会员" && b.dosageView.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.orderView.visibility)
        AppHost.tap(b.orderView)
        // The orders entry, visible to a member, opens the order list.
        assertEquals(OrderListActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun countPackMemberIsOfferedPacksOnly() {
        AppHost.signIn("13910000053")
        // Buys product "3" before the screen opens, so the page loads for an existing member.
        AppHost.buy("3")
        val screen = AppHost.open(VipCenterActivity::class.java)
        val b = screen.mBinding
        // For this member the default offer costs ¥9.9, the product section is hidden and no year
        // card is loaded.
        assertTrue(AppHost.waitUntil { b.payView.text == "立即支付 ¥9.9" })
        assertEquals("薯包畅享会员", b.topNameView.text)
        assertEquals(View.GONE, b.productView.visibility)
        assertTrue(screen.productYearData.isEmpty())
        AppHost.tap(b.secondView)
        // The second option switches the price to ¥24.9.
        assertEquals("立即支付 ¥24.9", b.payView.text)
    }

    @Test
    fun leavingThePayDialogStopsPolling() {
        AppHost.signIn("13910000052")
        val screen = AppHost.open(VipCenterActivity::class.java)
        val orderId = payYearCard(screen)
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.backView))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // a query already on its way when the dialog closed still answers: let it land before the payment
        AppHost.waitUntil(1000) { false }
        assertTrue(AppHost.backend().markOrderPaid(orderId))
        // Paying now brings no success toast in 4.5 s, so no poll runs once the dialog has closed.
        assertFalse(AppHost.waitUntil(4500) { ShadowToast.getTextOfLatestToast() == "支付成功" })
    }

    @Test
    fun agreementLinkOpensTheMembershipAgreement() {
        // Opened without signing in.
        val screen = AppHost.open(VipCenterActivity::class.java)
        for (view in listOf(screen.mBinding.text2, screen.mBinding.vipAgreement1)) {
            val text = view.text as Spanned
            // single() fails unless each text holds exactly one clickable span, and that span has
            // to cover the bracketed agreement title.
            val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
            assertEquals("《会员协议》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
            link.onClick(view)
            // Clicking the span opens the in-app browser with the agreement's title and address.
            val intent = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
            assertEquals("会员协议", intent.getStringExtra("title"))
            assertEquals("https://app.vendor.example/docs/VIP%20Service%20Agreement.htm", intent.getStringExtra("webUrl"))
        }
    }

    @Test
    fun annotatedEssayViewLaysOutTheSampleEssay() {
        ARouter.getInstance().build("/module_vip/RefundActivity").navigation()
        val screen = AppHost.nextScreen() as RefundActivity
        val grid = screen.mBinding.customView
        assertNotNull(grid)
        // 13 characters a row: the sample essay takes many rows
        assertTrue(grid.width > 0 && grid.height > grid.width)
        // Drawing onto a bitmap of the view's size runs its drawing code; the test passes as long
        // as nothing throws.
        grid.draw(Canvas(Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888)))
    }
}
