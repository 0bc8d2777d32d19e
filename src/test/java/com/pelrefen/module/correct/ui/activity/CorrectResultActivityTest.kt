/*
 * Tests of the correction result screen against the backend that AppHost sets up before each test.
 * The screen opens in two ways. submit passes essay content, title, topic text and type, and the
 * screen then polls for the correction. record passes an id with source 1 for an essay already
 * corrected through AppHost.correctEssay. pollUntil moves the main looper on a second at a time so
 * the screen's timers fire, and each test waits on views, adapters, dialogs or the last Flutter
 * page rather than on fixed delays. The cases cover partial and final results, sensitive and
 * ungradable text, voice playback, follow-up navigation, the share poster, offline refresh,
 * leaving mid-poll and error dialogs by code.
 */
package com.pelrefen.module.correct.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.correct.R
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.module.correct.CorrectSteps
import com.pelrefen.module.correct.CorrectSteps.ESSAY
import com.pelrefen.module.correct.CorrectSteps.flutterPage
import com.pelrefen.module.correct.CorrectSteps.pollUntil
import com.pelrefen.module.correct.CorrectSteps.shown
import com.pelrefen.composition.app.AppHost.tap
import com.pelrefen.module.home.ui.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CorrectResultActivityTest {

    /**
     * Base number for signIn, which adds each test's offset so every test has its own account; for
     * example, signIn(3) signs in as 13800126003.
     */
    private var phone = 13800126000L

    @Before
    fun backend() {
        AppHost.backend()
    }

    private fun signIn(n: Int) = AppHost.signIn("${phone + n}", levelId = 3)

    /**
     * Type 1 by default; the leaving test also passes type 2, which makes back just close the
     * screen.
     */
    private fun submit(content: String = ESSAY, type: Int = 1) = CorrectSteps.open("/module_correct/CorrectResultActivity") {
        withString("content", content).withString("title", "春天").withString("contentDetail", "以春天为题写作文").withInt("type", type)
    } as CorrectResultActivity

    /** A record opened from the practice list: one fetch, no polling; its sheet shows before the data, the scores come with it. */
    private fun record(id: String) = CorrectSteps.open("/module_correct/CorrectResultActivity") {
        withString("id", id).withInt("source", 1)
    } as CorrectResultActivity

    @Test
    fun submitPollsThroughPartialToTheFinalCorrection() {
        signIn(1)
        val result = submit()
        with(result.mBinding) {
            // The full loading view shows before any data arrives.
            assertTrue(loadingView.isShown)
            // partial: the article shows while the sheet still loads
            assertTrue(pollUntil { contentLoadingView.isShown })
            // The first content view stays hidden while only the article has come in.
            assertFalse(firstContentView.isShown)
            assertTrue(pollUntil { firstContentView.isShown })
            // Once the final correction is in, both loading views are gone.
            assertFalse(loadingView.isShown || contentLoadingView.isShown)
            // six dimensions, the typos and the fine sentence, practice entries where a score is 待提升
            assertEquals(listOf("内容切题", "中心明确", "结构完整", "语言通顺", "书写正确", "文采创意"), result.mAdapter.items.map { it.title })
            assertEquals(listOf("以经", "因该", "做业"), result.writeAdapter.items.map { it.oriFrag })
            assertEquals("花儿仿佛在向我点头。", result.wordAdapter.items.single().sentence)
            tap(secondView)
            // The second tab shows the typo and good-sentence entries but no sentence-extension
            // entry.
            assertTrue(errorWordView.isShown && goodSentenceView.isShown && !sentenceExtensionView.isShown)
            tap(firstView)
            // a tap on the wavy-lined sentence shows its comment
            val at = SystemClock.uptimeMillis()
            customView.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            customView.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, 5f, 5f, 0))
            // The comment appears in a PopupWindow, taken from the application shadow.
            val popup = shadowOf(AppHost.app).latestPopupWindow
            assertEquals("运用比喻，描写生动形象", popup.contentView.findViewById<TextView>(R.id.tv).text.toString())
            // the guide over the sheet handle, once
            AppHost.pass(400)
            assertTrue(shown(result, "上滑查看完整批改报告"))
            assertEquals(true, SpUtils.getBoolean("correctguide", false))
        }
    }

    @Test
    fun sensitiveAndUngradableEssaysStopInTheirStatesAndRetries() {
        signIn(2)
        val sensitive = submit("我们讨论了赌博的危害，大家都明白要远离它，好好学习天天向上。")
        // A 25 s limit instead of the default 12 s.
        assertTrue(pollUntil(25000) { sensitive.mBinding.contentRefreshView.isShown })
        assertTrue(shown(sensitive, "请检查作文内容后退出重试"))
        // Sensitive text offers no retry button, unlike the ungradable case below.
        assertFalse(sensitive.mBinding.refreshBtnView.isShown)
        sensitive.finish()

        val ungradable = submit("This essay is written in English only and has no Chinese at all.")
        with(ungradable.mBinding) {
            assertTrue(pollUntil(25000) { contentRefreshView.isShown && refreshBtnView.isShown })
            // Retry starts polling again: the loading view returns, and then the refresh state
            // comes back.
            tap(refreshBtnView)
            assertTrue(pollUntil { contentLoadingView.isShown })
            assertTrue(pollUntil(25000) { contentRefreshView.isShown })
        }
    }

    @Test
    fun voiceReadsTheCommentsAloud() {
        signIn(3)
        val result = record(AppHost.correctEssay(ESSAY))
        with(result.mBinding) {
            // The test waits for initialized as well as the scores before tapping voice.
            assertTrue(pollUntil { result.mAdapter.items.isNotEmpty() && result.initialized })
            // the spoken comments reach the audio track as PCM; at the end the button is idle again
            var played = 0
            // The listener adds up the bytes written to audio tracks, so a count above zero shows
            // that PCM reached a track.
            ShadowAudioTrack.addAudioDataListener { _, data, _ -> played += data.size }
            tap(voiceView)
            // isPlaying turning false after data has played shows that playback ended.
            assertTrue(pollUntil { played > 0 && !result.isPlaying })
        }
    }

    @Test
    fun againReturnsToTheCameraAndModelEssayNeedsMembership() {
        signIn(4)
        val result = record(AppHost.correctEssay(ESSAY))
        assertTrue(pollUntil { result.mAdapter.items.isNotEmpty() })
        tap(result.mBinding.againView)
        val camera = AppHost.nextScreen()!!
        assertTrue(camera is CameraxActivity)
        // Both CLEAR_TOP and SINGLE_TOP must be set; the mask leaves other flags out of the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, camera.intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // a free user with times left is sent to the member centre for model essays
        tap(result.mBinding.modelView)
        assertTrue(pollUntil { flutterPage() == "memberCenterPage" })
        // a VIP gets the model essay of the essay's style
        AppHost.buy("1")
        tap(result.mBinding.modelView)
        // After AppHost.buy, the same tap opens articleLibraryDetail instead of the member centre.
        assertTrue(pollUntil { flutterPage() == "articleLibraryDetail" })
    }

    @Test
    fun specialExercisesOpenTheSplashPageFirst() {
        signIn(5)
        val result = record(AppHost.correctEssay(ESSAY))
        assertTrue(pollUntil { result.mAdapter.items.isNotEmpty() })
        tap(result.mBinding.secondView)
        // The first tap on a special exercise opens specialSplashPage and the second opens
        // errorWordHomePage; goodSentenceView also opens the splash page on its first tap.
        tap(result.mBinding.errorWordView)
        assertTrue(pollUntil { flutterPage() == "specialSplashPage" })
        tap(result.mBinding.errorWordView)
        assertTrue(pollUntil { flutterPage() == "errorWordHomePage" })
        tap(result.mBinding.goodSentenceView)
        assertTrue(pollUntil { flutterPage() == "specialSplashPage" })
    }

    @Test
    fun sharePosterWithTheAvatarFromTheClipScreen() {
        signIn(9)
        val result = record(AppHost.correctEssay(ESSAY))
        assertTrue(pollUntil { result.mAdapter.items.isNotEmpty() })
        tap(result.mBinding.rightView)
        // The config dialog appears asynchronously, so the test polls for its select-image view.
        assertTrue(pollUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.selectImageView)?.isShown == true })
        val config = ShadowDialog.getLatestDialog()
        tap(config.findViewById(R.id.selectImageView))
        // Only the package prefix of the picker activity is checked.
        assertTrue(shadowOf(AppHost.app).nextStartedActivity.component!!.className.startsWith("com.luck.picture"))
        // the gallery hands back a photo, which goes to the clip screen
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(CorrectSteps.photo("face.jpg").localMedia))
        val clip = AppHost.nextScreen() as ClipImageActivity
        tap(clip.mBinding.saveView)
        assertTrue(pollUntil { clip.isFinishing })
        // The clip screen's result code and intent are passed to the result screen by hand.
        shadowOf(result).receiveResult(clip.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        val clipped = shadowOf(clip).resultIntent.getStringExtra("imageFilePath")
        assertEquals(clipped, result.shareImageList[0].compressPath)
        // The clipped avatar is a square of 260 dp converted to pixels; for example, at density 2
        // it is 520 × 520.
        val side = (260 * AppHost.app.resources.displayMetrics.density).toInt()
        assertEquals(side to side, BitmapFactory.decodeFile(clipped).let { it.width to it.height })
        tap(config.findViewById(R.id.btnView))
        assertTrue(pollUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.zxImageView)?.isShown == true })
        val poster = ShadowDialog.getLatestDialog()
        assertTrue(poster.findViewById<ImageView>(R.id.zxImageView).drawable != null)
        // The stored user's avatar url now contains a /file/ path.
        assertTrue(SpUtils.getBean("user", UserInfoBean::class.java)!!.url!!.contains("/file/"))
        // WeChat is not installed here
        tap(poster.findViewById(R.id.wxView))
        assertEquals("Is not installed", CorrectSteps.toast())
    }

    @Test
    fun offlineShowsTheEmptyViewAndRefreshFetchesAgain() {
        signIn(6)
        val result = record(AppHost.correctEssay(ESSAY))
        val cm = AppHost.app.getSystemService(android.net.ConnectivityManager::class.java)
        val net = cm.activeNetwork!!
        val info = cm.activeNetworkInfo
        // To go offline, the active network info is cleared and every registered callback is told
        // that the network was lost.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(net) }
        AppHost.pass(0)
        assertTrue(result.mBinding.emptyView.isShown && !result.mBinding.contentView.isShown)
        // A refresh tapped offline, followed by reconnecting, shows the content again with the
        // same result object and no new fetch.
        val before = result.mViewModel.resultData.value
        tap(result.mBinding.refreshView)
        shadowOf(cm).setActiveNetworkInfo(info)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(net) }
        AppHost.pass(0)
        assertTrue(result.mBinding.contentView.isShown)
        assertTrue(result.mViewModel.resultData.value === before)
        // A second refresh while online fetches again, so a different object and the first content
        // view appear.
        tap(result.mBinding.refreshView)
        assertTrue(pollUntil { result.mViewModel.resultData.value !== before && result.mBinding.firstContentView.isShown })
    }

    @Test
    fun leavingRemindsOnceWhilePollingAndGoesHome() {
        signIn(7)
        val result = submit()
        // Waits for gptId so that the screen is still polling when back is tapped.
        assertTrue(pollUntil { result.mViewModel.gptId.value != null })
        tap(result.mBinding.backView)
        assertTrue(shown(result, "个人中心-我的批改"))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        assertTrue(AppHost.nextScreen() is MainActivity)
        // Confirming goes home and stores showBack as false.
        assertEquals(false, SpUtils.getBoolean("showBack", true))
        // type 2 (practice) just closes
        val practice = submit(type = 2)
        tap(practice.mBinding.backView)
        assertTrue(practice.isFinishing)
        // the bottom button goes back to the camera for the next essay, the topic entry hidden
        val next = submit()
        tap(next.mBinding.btnView)
        assertTrue(next.isFinishing)
        // btnView finishes the screen and leaves a sticky ResultEvent of type 2 on the default
        // EventBus.
        assertEquals(2, EventBus.getDefault().getStickyEvent(ResultEvent::class.java).type)
    }

    @Test
    fun errorDialogsByCode() {
        signIn(8)
        // 648: too short once blanks are left out
        val short = submit("春 天 来 了 ， 花 开 了 。 ")
        assertTrue(pollUntil { shown(short, "作文内容过短") })
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        assertTrue(short.isFinishing)
        // any other failure: the retry dialog, which fetches again
        val missing = record("999999")
        assertTrue(pollUntil { shown(missing, "批改失败，请重试") })
        val failed = ShadowDialog.getLatestDialog()
        tap(failed.findViewById(R.id.tv_ui_confirm))
        // Confirm fetches again, and the failure comes back as a new dialog instance.
        assertTrue(pollUntil { ShadowDialog.getLatestDialog() !== failed && shown(missing, "批改失败，请重试") })
        missing.finish()
        // 611: the free times are used up
        repeat(3) { AppHost.correctEssay(ESSAY) }
        val noTimes = submit()
        assertTrue(pollUntil { shown(noTimes, "您的批改次数已用完") })
        // Confirming the used-up dialog opens the member centre Flutter page.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        assertEquals("memberCenterPage", flutterPage())
    }
}
