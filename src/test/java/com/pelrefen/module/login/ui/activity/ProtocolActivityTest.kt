/*
 * Tests the consent dialog that ProtocolActivity shows when it opens. The dialog is driven through
 * its confirm and cancel views and the links in its message, using dialogView and clickLink from
 * LoginScreens. Agreeing is checked through SpUtils, Umeng's init status and the next started
 * activity. Declining is checked through the activity finishing with the flag left false.
 */
package com.pelrefen.module.login.ui.activity

import android.widget.TextView
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.ui.BrowserActivity
import com.pelrefen.module.login.R
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtocolActivityTest {

    /** Agreeing stores the consent and the device sn, starts Umeng and opens the SMS login. */
    @Test
    fun agreeStoresConsentAndOpensSmsLogin() {
        // The dialog is shown as the activity opens, so its views can be read right away.
        AppHost.open(ProtocolActivity::class.java)
        dialogView<TextView>(R.id.confirmView).performClick()
        assertTrue(SpUtils.getBoolean("protocolFlag", false)!!)
        // On agreement the screen stores the device sn; the value read in this environment is
        // "777".
        assertEquals("777", SpUtils.getString("sn", ""))
        assertTrue(UMConfigure.getInitStatus())
        // Umeng is initialised only after agreement, and the test requires it here.
        assertEquals(LoginVerCodeActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun linksOpenTheAgreementsAndDisagreeQuits() {
        val activity = AppHost.open(ProtocolActivity::class.java)
        val message = dialogView<TextView>(R.id.login_tv_message_message)
        // These links lead to "docs/<page>.htm" pages, unlike the SMS screen's links. Each page's
        // title must equal the word that was tapped.
        for ((word, page) in listOf("用户协议" to "user-agreement", "隐私政策" to "privacy-policy")) {
            clickLink(message, word)
            val intent = started()!!
            assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
            assertEquals(word, intent.getStringExtra("title"))
            assertTrue(intent.getStringExtra("webUrl")!!.endsWith("docs/$page.htm"))
        }
        dialogView<TextView>(R.id.cancelView).performClick()
        assertTrue(activity.isFinishing)
        // Declining finishes the screen and leaves the consent flag false.
        assertFalse(SpUtils.getBoolean("protocolFlag", false)!!)
    }
}
