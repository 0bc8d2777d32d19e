/*
 * Robolectric tests for the exercise input screen, which gets its question either from route
 * extras or, without extras, as a random one. The first test opens question 501 and checks the
 * topic and title. It then saves and commits an essay and checks what the result and camera
 * screens receive. The second test uses up a user's three corrections first. It then checks that
 * another question clears the text, that camera and commit stop at quota messages, and that
 * confirming leads to the member centre page.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.app.AppHost
import com.pelrefen.module.correct.CorrectSteps
import com.pelrefen.module.correct.CorrectSteps.ESSAY
import com.pelrefen.module.correct.CorrectSteps.flutterPage
import com.pelrefen.module.correct.CorrectSteps.shown
import com.pelrefen.composition.app.AppHost.tap
import com.pelrefen.module.correct.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExerciseInputActivityTest {

    /**
     * Expected topic for id 501. The extras carry only the id and title with empty content, so
     * this text has to be looked up by the id.
     */
    private val question501 = "以“我的好朋友”为题，写一篇不少于200字的作文。"

    @Test
    fun givenQuestionIsSavedCommittedAndPhotographed() {
        AppHost.signIn("13800125001", levelId = 3)
        val input = CorrectSteps.open("/module_correct/exerciseInputActivity") {
            withString("id", "501").withString("title", "我的好朋友").withString("content", "")
        } as ExerciseInputActivity
        with(input.mBinding) {
            assertTrue(AppHost.waitUntil { topicTextView.text.toString() == question501 })
            assertFalse(tvAnotherView.isShown)
            assertEquals("我的好朋友", titleEditView.text.toString())
            contentEditView.setText(ESSAY)
            tap(btnSave)
            assertTrue(AppHost.waitUntil { shown(input, "保存成功") })
            // The save dialog is dismissed before the next tap, so later dialog lookups see only
            // what the following steps open.
            ShadowDialog.getLatestDialog().dismiss()
            tap(btnCommit)
            val result = AppHost.nextScreen() as CorrectResultActivity
            // The result screen must get the essay as content, the topic as detail, the id and
            // type 2. They are compared as one list so that a mismatch shows all four.
            assertEquals(listOf(ESSAY, question501, "501", 2), listOf(result.content, result.contentDetail, result.questionId, result.type))
            tap(cameraView)
            val camera = AppHost.nextScreen() as CameraxActivity
            assertEquals(listOf(2, "501"), listOf(camera.type, camera.questionId))
            // With a given question, the camera screen gets the same type and id and keeps its
            // topic view hidden.
            assertFalse(camera.mBinding.topicView.isShown)
        }
    }

    @Test
    fun randomQuestionAndMemberGating() {
        AppHost.signIn("13800125002", levelId = 3)
        // Three corrections use up the free quota, so the later camera and commit taps are
        // refused.
        repeat(3) { AppHost.correctEssay(ESSAY) }
        val input = AppHost.open(ExerciseInputActivity::class.java)
        with(input.mBinding) {
            // Without extras the question arrives later, so the wait covers both the question id
            // and the member view.
            assertTrue(AppHost.waitUntil { input.questionId != null && vipView.isShown })
            assertTrue(tvAnotherView.isShown)
            contentEditView.setText(ESSAY)
            // Asking for another question must clear what was typed.
            tap(tvAnotherView)
            assertTrue(AppHost.waitUntil { contentEditView.text.isEmpty() })
            tap(cameraView)
            assertTrue(shown(input, "您的批改次数已用完"))
            // Confirming the quota dialog opens the Flutter member centre page.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
            assertEquals("memberCenterPage", flutterPage())
            tap(btnCommit)
            assertTrue(shown(input, "批改次数已用尽"))
        }
    }
}
