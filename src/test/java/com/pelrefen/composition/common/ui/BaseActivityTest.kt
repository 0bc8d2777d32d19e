/*
 * Robolectric tests of shared activity behaviour: the delayed, counted loading dialog, the empty
 * view shown while the connection is lost, and the plain, success and error toasts. Screens are
 * opened directly through AppHost, and the main-looper clock is advanced so posted work runs.
 */
package com.pelrefen.composition.common.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.R as BaseR
import com.pelrefen.composition.base.utils.ToastUtil
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.correct.ui.activity.CorrectOCRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** S8 loading dialog, no-network view, toasts. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun loadingDialogShowsAfterADelayAndStaysUntilEveryLoadHasEnded() {
        val screen = AppHost.open(BrowserActivity::class.java, Intent().putExtra("webUrl", "https://app.example/"))
        // work done within 300 ms never shows it
        screen.showLoading()
        screen.hideLoading()
        AppHost.pass(400)
        assertFalse(screen.isShowLoading())

        // Two starts need two ends, because the dialog tracks a count of open loads; the first
        // hide below leaves it showing.
        screen.showLoading()
        screen.showLoading()
        AppHost.pass(400)
        assertTrue(screen.isShowLoading())
        screen.hideLoading()
        assertTrue(screen.isShowLoading())
        screen.hideLoading()
        assertFalse(screen.isShowLoading())
        screen.hideLoading() // one more end never goes below none
        // After the extra hide, one start and 400 ms still show the dialog, so the count stayed at
        // zero rather than going to minus one.
        screen.showLoading()
        AppHost.pass(400)
        assertTrue(screen.isShowLoading())
    }

    @Test
    fun noNetworkViewFollowsTheConnection() {
        val photo = ExtendedLocalMedia(LocalMedia().apply { path = "/sdcard/DCIM/essay.jpg" })
        val ocr = AppHost.open(CorrectOCRActivity::class.java, Intent()
            .putStringArrayListExtra("ocrData", arrayListOf("春天来了"))
            .putParcelableArrayListExtra("imageUrl", arrayListOf(photo)))
        // The no-network view is reached as the parent of the refresh control, since that
        // container is what gets shown and hidden.
        val emptyView = ocr.findViewById<View>(R.id.refreshView).parent as View
        assertEquals(View.GONE, emptyView.visibility)

        val connectivity = AppHost.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // Robolectric's connectivity shadow only records callbacks, so the test calls each
        // registered onLost itself to simulate a dropped network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // Runs what the callback posted to the main thread before visibility is checked.
        AppHost.pass(0)
        assertEquals(View.VISIBLE, emptyView.visibility)
        assertTrue(AppHost.texts(ocr).contains(ocr.getString(R.string.common_refresh)))
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        AppHost.pass(0)
        assertEquals(View.GONE, emptyView.visibility)
    }

    @Test
    fun toastsShowPlainSuccessAndErrorTexts() {
        toast(AppHost.app, "已保存")
        AppHost.pass(0)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())

        // Returns the resource id the latest custom toast's icon was created from. It first runs
        // posted work, then checks that the message starts with the prefix both test texts share.
        fun iconOfLatest(): Int {
            AppHost.pass(0)
            val view = ShadowToast.getLatestToast().view!!
            return shadowOf(view.findViewById<ImageView>(BaseR.id.icon).drawable).createdFromResId
                .also { assertTrue(view.findViewById<TextView>(android.R.id.message).text.startsWith("会员")) }
        }
        ToastUtil.showSuccessToast("会员权益发放至账号中")
        assertEquals(BaseR.drawable.base_ic_toast_success, iconOfLatest())
        ToastUtil.showErrorToast("会员开通失败")
        assertEquals(BaseR.drawable.base_ic_toast_error, iconOfLatest())
    }
}
