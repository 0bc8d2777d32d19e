/*
 * Tests the order list and the refund records. Orders are created with AppHost.buy for a signed-in
 * user. The first test walks the refund dialog: confirm stays disabled until a reason is picked
 * from a popup, and then the order shows as refunding with its refund button and remaining-uses
 * text hidden. The second requests a refund directly through the user API service and checks that
 * RefundActivity lists it with its amount.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import com.pelrefen.composition.common.R
import com.pelrefen.module.user.databinding.UserOrderItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    /** The row at [position]; null while the list shows its empty view instead. */
    private fun row(list: RecyclerView, position: Int = 0): View? =
        list.findViewHolderForAdapterPosition(position)?.takeIf { it.itemViewType != BaseQuickAdapter.EMPTY_VIEW }?.itemView

    @Test
    fun refundRequestNeedsAReasonThenTheOrderIsRefunding() {
        AppHost.signIn("13910000031")
        AppHost.buy("1")
        val screen = AppHost.open(OrderListActivity::class.java)
        val list = screen.mBinding.recyclerView
        assertTrue(AppHost.waitUntil { row(list) != null })
        // Product "1" shows as an active month card with 100 corrections left and a refund button.
        var item = UserOrderItemBinding.bind(row(list)!!)
        assertEquals("月卡会员", item.nameView.text)
        assertEquals("生效中", item.statusView.text)
        assertEquals("剩余100次批改", item.surplusView.text)
        assertEquals(View.VISIBLE, item.returnView.visibility)

        AppHost.tap(item.returnView)
        // The dialog appears asynchronously, so the test polls until it is showing.
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // The refund amount is the price of product "1".
        assertEquals("29.9", dialog.findViewById<TextView>(R.id.refundPrice).text)
        val confirm = dialog.findViewById<View>(R.id.refundBtn)
        assertFalse(confirm.isEnabled)
        AppHost.tap(dialog.findViewById(R.id.popView))
        // The reason list is the content view of the latest popup window.
        val reasons = shadowOf(AppHost.app).latestPopupWindow.contentView as RecyclerView
        // The result is ignored; the next line's !! fails if the row never appeared.
        AppHost.waitUntil { reasons.findViewHolderForAdapterPosition(1) != null }
        AppHost.tap(reasons.findViewHolderForAdapterPosition(1)!!.itemView)
        // Picking a reason enables confirm.
        assertTrue(confirm.isEnabled)
        AppHost.tap(confirm)
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "已申请，请稍后" })
        // The row shows "refunding" only after the list reloads, so the test polls the bound
        // status text.
        assertTrue(AppHost.waitUntil { row(list)?.let { UserOrderItemBinding.bind(it).statusView.text } == "退款中" })
        item = UserOrderItemBinding.bind(row(list)!!)
        assertEquals(View.GONE, item.returnView.visibility)
        assertEquals(View.GONE, item.surplusView.visibility)

        AppHost.tap(screen.mBinding.refundView)
        assertEquals(RefundActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun refundRecordsShowTheRefundingOrderAndItsAmount() {
        AppHost.signIn("13910000032")
        // buy returns the order id, which the refund request below needs.
        val refunded = AppHost.buy("3")
        AppHost.buy("1")
        val userApi = (AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).userApiServiceProvider.get()
        // Requests the refund without the dialog, through the API service the app uses.
        runBlocking { userApi.refundOrder(hashMapOf("orderId" to refunded, "refundType" to "2")) }
        val screen = AppHost.open(RefundActivity::class.java)
        val list = screen.mBinding.recyclerView
        // Exactly one record is expected: the refunded order from product "3", not the product "1"
        // order.
        assertTrue(AppHost.waitUntil { list.adapter!!.itemCount == 1 && row(list) != null })
        val texts = AppHost.texts(screen)
        assertTrue(texts.containsAll(listOf("10次批改", "退款中", "退款金额：¥9.9")))
    }
}
