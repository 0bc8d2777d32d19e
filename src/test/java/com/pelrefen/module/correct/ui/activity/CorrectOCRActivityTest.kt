/*
 * Tests the screen that shows the recognised text of each photo before correction. The ocr helper
 * opens it by router path with type 1, an empty questionId, the recognised strings as ocrData and
 * one photo per string, the first marked as topic on request. Tabs name the topic photo and the
 * content photos; contentView shows the selected tab's text for editing, and btnView sends it on.
 * The checks cover keeping the topic apart from the content on the result screen, the notice for
 * unreadable images, blank text, and a user whose free corrections are used up.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.app.AppHost
import com.pelrefen.module.correct.CorrectSteps
import com.pelrefen.module.correct.CorrectSteps.ESSAY
import com.pelrefen.module.correct.CorrectSteps.photo
import com.pelrefen.module.correct.CorrectSteps.shown
import com.pelrefen.composition.app.AppHost.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CorrectOCRActivityTest {

    /**
     * Photos are named o0.jpg, o1.jpg and so on in list order, and only index 0 can be flagged as
     * topic.
     */
    private fun ocr(texts: List<String>, topic: Boolean) = CorrectSteps.open("/module_correct/CorrectOCRActivity") {
        val images = texts.indices.map { photo("o$it.jpg", topic && it == 0) }
        withInt("type", 1).withString("questionId", "").withStringArrayList("ocrData", ArrayList(texts))
            .withParcelableArrayList("imageUrl", ArrayList(images))
    } as CorrectOCRActivity

    @Test
    fun editedTextGoesToTheCorrectionWithTheTopicApart() {
        AppHost.signIn("13800123001", levelId = 3)
        val ocr = ocr(listOf("以春天为题写一篇作文", "春天来了"), topic = true)
        with(ocr.mBinding) {
            // With a topic photo, the tabs read 试题 and then content tabs numbered from 1.
            assertEquals(listOf("试题", "内容1"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
            assertEquals("以春天为题写一篇作文", contentView.text.toString())
            tabs.getTabAt(1)!!.select()
            assertEquals("春天来了", contentView.text.toString())
            tap(btnView)
            // The short recognised content is refused before the edit.
            assertEquals("作文内容过短，请提交完整的作文内容", CorrectSteps.toast())
            contentView.setText(ESSAY)
            tap(btnView)
        }
        val result = AppHost.nextScreen() as CorrectResultActivity
        // The topic tab's text arrives as contentDetail and the edited content as content.
        assertEquals(listOf(ESSAY, "以春天为题写一篇作文"), listOf(result.content, result.contentDetail))
    }

    @Test
    fun unrecognisedImagesBlankTextAndNoTimesLeft() {
        AppHost.signIn("13800123002", levelId = 3)
        val unread = ocr(listOf("", "春天来了，花开了。"), topic = false)
        // The one empty recognised string is reported as one unreadable image.
        assertTrue(shown(unread, "1张图片无法识别"))
        tap(unread.mBinding.backBtnView)
        assertTrue(unread.isFinishing)

        // Text made only of spaces gets the 请输入内容 toast.
        val blank = ocr(listOf("   "), topic = false)
        tap(blank.mBinding.btnView)
        assertEquals("请输入内容", CorrectSteps.toast())

        // After three earlier corrections, commit loads member data but starts no activity.
        repeat(3) { AppHost.correctEssay(ESSAY) }
        val noTimes = ocr(listOf(ESSAY), topic = false)
        tap(noTimes.mBinding.btnView)
        assertTrue(AppHost.waitUntil { noTimes.mViewModel.memberData.value != null })
        AppHost.pass(100)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }
}
