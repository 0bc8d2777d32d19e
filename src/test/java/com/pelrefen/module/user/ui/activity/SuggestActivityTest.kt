/*
 * Robolectric tests of the feedback screen and its list. The submit button follows the text field.
 * Images come from a picker result fed back through the activity shadow, and the counter label
 * tracks them. Submitting uploads the images and posts the text; the tests check what reached the
 * backend by reading it back with suggestList for the signed-in user. The list screen shows the
 * entries under a date header.
 */
package com.pelrefen.module.user.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.user.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SuggestActivityTest {

    private val userApi get() = (AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).userApiServiceProvider.get()

    /**
     * Writes a real 40×30 JPEG to the cache folder and returns its path, so an upload has a file
     * to read.
     */
    private fun photo(name: String): String = File(AppHost.app.cacheDir, "$name.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.path

    /** Taps the "+" tile and returns [paths] from the picker as the gallery does. */
    private fun pick(screen: SuggestActivity, vararg paths: String) {
        val grid = screen.mBinding.recyclerView
        // The "+" tile sits right after the images, at position itemCount.
        AppHost.tap(grid.findViewHolderForAdapterPosition(screen.gridImageAdapter.itemCount)!!.itemView)
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The picker is limited to 9, matching the "at most 9" counter label.
        assertEquals(9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        val media = ArrayList(paths.map { LocalMedia.generateLocalMedia(it, "image/jpeg") })
        // putIntentResult builds the result intent the gallery would return, and receiveResult
        // delivers it to the activity as the answer to the picker request.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        AppHost.waitUntil { screen.gridImageAdapter.itemCount == paths.size }
    }

    @Test
    fun sendsTextWithUploadedImages() {
        AppHost.signIn("13910000011")
        val screen = AppHost.open(SuggestActivity::class.java)
        val b = screen.mBinding
        // Submit stays disabled until there is text.
        assertFalse(b.suggestSubmitView.isEnabled)
        b.editView.setText("拍照识别有点慢")
        assertTrue(b.suggestSubmitView.isEnabled)
        pick(screen, photo("a"), photo("b"), photo("c"))
        assertEquals("上传图片最多9张(3/9)", b.textView.text.toString())
        // Deletes the third image (position 2), so the counter falls from 3/9 to 2/9.
        AppHost.tap(b.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.iv_del))
        assertEquals("上传图片最多9张(2/9)", b.textView.text.toString())

        AppHost.tap(b.suggestSubmitView)
        // The upload and post finish asynchronously, so the test waits for the success toast
        // (提交成功).
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" })
        // A successful send clears both the text and the images.
        assertEquals("", b.editView.text.toString())
        assertEquals(0, screen.gridImageAdapter.itemCount)
        // Page 1 of this user's feedback; single() fails unless exactly one entry was stored.
        val sent = runBlocking { userApi.suggestList(SpUtils.getString("userId", "")!!, 1) }.data.single()
        assertEquals("拍照识别有点慢", sent.remark)
        // Only the two images left after the deletion were uploaded.
        assertEquals(2, sent.fileUrls!!.size)
    }

    @Test
    fun emptyTextDisablesSubmitAndAFailedUploadAsksAgain() {
        AppHost.signIn("13910000012")
        val screen = AppHost.open(SuggestActivity::class.java)
        val b = screen.mBinding
        b.editView.setText("x")
        // Clearing text that was there disables the button again, so it follows every change, not
        // only the first.
        b.editView.setText("")
        assertFalse(b.suggestSubmitView.isEnabled)

        b.editView.setText("图片丢了")
        // This file is never written, so its upload fails.
        pick(screen, File(AppHost.app.cacheDir, "gone.jpg").path)
        AppHost.tap(b.suggestSubmitView)
        // The "submit again" toast; the text stays for a retry and nothing reaches the backend.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "请重新提交" })
        assertEquals("图片丢了", b.editView.text.toString())
        assertTrue(runBlocking { userApi.suggestList(SpUtils.getString("userId", "")!!, 1) }.data.isNullOrEmpty())
    }

    @Test
    fun recordsShowEachFeedbackUnderItsDate() {
        AppHost.signIn("13910000013")
        val userId = SpUtils.getString("userId", "")!!
        runBlocking {
            // Two entries posted straight to the backend, the first with no images.
            userApi.suggestNew(hashMapOf("remark" to "第一条", "fileUrls" to listOf<String>(), "userId" to userId))
            userApi.suggestNew(hashMapOf("remark" to "第二条", "fileUrls" to listOf("https://img.example/1.jpg"), "userId" to userId))
        }
        val screen = AppHost.open(SuggestListActivity::class.java)
        val list = screen.mBinding.recyclerView
        // 3 items = one date header + the two entries, both posted today.
        assertTrue(AppHost.waitUntil { (list.adapter?.itemCount ?: 0) == 3 })
        val texts = AppHost.texts(screen)
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // Newest first. The filter keeps only the date and the two remarks, which both begin with
        // 第.
        assertEquals(listOf(today, "第二条", "第一条"), texts.filter { it == today || it.startsWith("第") })
        // Position 1 is the newer entry, whose one image URL shows in a nested grid.
        val images = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, images.adapter!!.itemCount)
    }
}
