/*
 * Robolectric tests for the home tab inside MainActivity: the article list, network and load
 * failures, login gating of each entry, the correction quota, grade and region choice, the push
 * and sale dialogs and the exposure report. backend() resets the backend and stores homeguide plus
 * a decline stamped now, so neither the guide nor the update dialog covers the page. openHome
 * signs in when given a phone, opens a new MainActivity and waits for articles, and for a
 * signed-in phone also the member record. Calls without a phone keep whoever is already signed in.
 * Outcomes are read from the next started activity, FlutterBoost's last page and its data, dialogs
 * found by text, and the backend's stored reports.
 */
package com.pelrefen.module.home.ui.fragment

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StateLayoutEnum
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.correct.ui.activity.CameraxActivity
import com.pelrefen.module.home.R
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val essay = "我的妈妈有一双大眼睛，笑起来像弯弯的月亮。每天早上，妈妈都会给我做好吃的早饭。"

    @Before
    fun backend() {
        AppHost.backend()
        SpUtils.put("homeguide", true)
        SpUtils.put("lastDeclinedUpdateVersion", "1.0.1")
        SpUtils.put("lastDeclinedUpdateTimestamp", System.currentTimeMillis())
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Home for a guest, or for [phone] signed in at grade [levelId], once its articles (and member record) are in. */
    private fun openHome(phone: String? = null, levelId: Int = 3): HomeFragment {
        if (phone != null) AppHost.signIn(phone, levelId)
        val home = home(AppHost.open(MainActivity::class.java))
        // phone == null skips the member wait even when a user is signed in, so such callers wait
        // for their own condition afterwards.
        assertTrue(AppHost.waitUntil { home.articleAdapter.items.isNotEmpty() && (phone == null || home.mViewModel.memberData.value != null) })
        return home
    }

    private fun ids(home: HomeFragment) = home.articleAdapter.items.map { it.id }

    /**
     * Consumes one recorded intent per call and returns its class name, or null when none is left.
     */
    private fun started(): String? = shadowOf(AppHost.app).nextStartedActivity?.component?.className

    private fun lastPage() = FlutterBoost.instance().engine.openedPages.lastOrNull()

    @Suppress("UNCHECKED_CAST")
    private fun pageData(): Any? = (lastPage()!!.value["fromNativeData"] as Map<String, Any>)["data"]

    private fun tapArticle(home: HomeFragment, position: Int) =
        AppHost.tap(home.mBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)

    /** The list row that shows [text] in [dialog]. */
    private fun row(dialog: Dialog, text: String): View =
        generateSequence(AppHost.viewWith(dialog.window!!.decorView, text) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun networkChangeSwapsTheEmptyViewAndReloads() {
        val home = openHome("13711000107")
        val manager = AppHost.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork
        val info = manager.activeNetworkInfo
        // Clearing the active network info and calling onLost on every registered callback
        // simulates a disconnect.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network!!) }
        shadowOf(Looper.getMainLooper()).idle()
        // While offline, the empty view must be the one containing refreshView.
        assertTrue(home.articleAdapter.emptyView!!.findViewById<View>(R.id.refreshView) != null)

        val shown = home.articleAdapter.items
        // Restoring the info and calling onAvailable must reload: the items must be a new list,
        // compared by identity with the old one, and must not be empty.
        connectivity.setActiveNetworkInfo(info)
        connectivity.networkCallbacks.forEach { it.onAvailable(network!!) }
        assertTrue(AppHost.waitUntil { home.articleAdapter.items !== shown && home.articleAdapter.items.isNotEmpty() })
    }

    @Test
    fun articlesOfTheUsersGradeWithPullToRefresh() {
        val home = openHome("13711000109")
        // Grade 3 yields articles 101 and 102.
        assertEquals(listOf("101", "102"), ids(home))
        assertTrue("我的妈妈" in AppHost.texts(home.requireActivity()))

        val shown = home.articleAdapter.items
        home.mBinding.refreshLayout.autoRefresh()
        assertTrue(AppHost.waitUntil {
            // Each poll advances the looper 300 ms, so the refresh animation can end and the state
            // return to None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            home.articleAdapter.items !== shown && home.mBinding.refreshLayout.state == RefreshState.None
        })
        assertEquals(listOf("101", "102"), ids(home))
    }

    @Test
    fun failedLoadShowsTheEmptyViewWithoutRetrying() {
        SpUtils.put("baseUrl", "http://127.0.0.1:9/gw/") // nothing answers there
        val home = home(AppHost.open(MainActivity::class.java))
        // The error state shows an empty view without refreshView, unlike the offline one, and the
        // refresh layout is left idle.
        assertTrue(AppHost.waitUntil { home.mViewModel.stateViewLD.value == StateLayoutEnum.ERROR })
        assertNull(home.articleAdapter.emptyView!!.findViewById<View>(R.id.refreshView))
        assertEquals(RefreshState.None, home.mBinding.refreshLayout.state)
        // a guest's failed article load is not requested again
        assertNull(home.mViewModel.failedResult.value)
        // with no region list the grade choice still opens
        AppHost.tap(home.mBinding.llSelect)
        assertTrue(AppHost.dialogWith("选择年级") != null)
    }

    @Test
    fun articleTapOpensTheDetailForSignedInUsersOnly() {
        val guest = openHome()
        tapArticle(guest, 0)
        assertEquals(LoginVerCodeActivity::class.java.name, started())

        // Level 5 gives another list. Position 1 is article 104, whose id goes to the detail page
        // as its data.
        val home = openHome("13711000110", levelId = 5)
        tapArticle(home, 1)
        assertEquals("articleLibraryDetail", lastPage()!!.key)
        assertEquals("104", pageData())
    }

    @Test
    fun articleLibraryFromMoreAndPullUp() {
        val guest = openHome()
        AppHost.tap(guest.mBinding.articleView)
        assertEquals(LoginVerCodeActivity::class.java.name, started())

        val home = openHome("13711000111")
        AppHost.tap(home.mBinding.articleView)
        assertEquals("articleLibraryPage", lastPage()!!.key)
        // The page count taken before the pull-up makes a second articleLibraryPage
        // distinguishable from the first.
        val opened = FlutterBoost.instance().engine.openedPages.size
        home.mBinding.refreshLayout.autoLoadMore()
        assertTrue(AppHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            FlutterBoost.instance().engine.openedPages.size > opened
        })
        assertEquals("articleLibraryPage", lastPage()!!.key)
    }

    @Test
    fun correctionCardShowsTheQuotaAndOpensTheCamera() {
        val home = openHome("13711000112")
        // A new user sees 3 free corrections and the new-member badge.
        assertEquals("免费次数：3", home.mBinding.homeCorrectNewView.text.toString())
        assertEquals(View.VISIBLE, home.mBinding.homeNewVip.visibility)
        AppHost.tap(home.mBinding.homeCorrectView)
        assertEquals(CameraxActivity::class.java.name, started())
    }

    @Test
    fun quotaByMemberType() {
        val guest = openHome()
        assertEquals("免费次数：3", guest.mBinding.homeCorrectNewView.text.toString())
        AppHost.tap(guest.mBinding.homeCorrectView)
        assertEquals(LoginVerCodeActivity::class.java.name, started())

        // free corrections used up: nothing left, the card opens the member centre
        AppHost.signIn("13711000212", 3)
        repeat(3) { AppHost.correctEssay(essay) }
        // A user is already signed in, so openHome() skips the member wait. The quota text is
        // awaited here instead, dropping from 3 to 0 after three corrections.
        val spent = openHome()
        assertTrue(AppHost.waitUntil { spent.mBinding.homeCorrectNewView.text.toString() == "免费次数：0" })
        AppHost.tap(spent.mBinding.homeCorrectView)
        assertEquals("memberCenterPage", lastPage()!!.key)

        // a paid month card: the remaining times instead of the free count
        AppHost.buy("1")
        // A month card must show 100 remaining times and hide the new-member badge.
        val member = openHome()
        assertTrue(AppHost.waitUntil { member.mBinding.correctResidueView.text.toString() == "剩余次数：100" })
        assertEquals(View.GONE, member.mBinding.homeNewVip.visibility)
    }

    @Test
    fun searchExamAndExerciseBookForSignedInUsersTheVipCardForAll() {
        val guest = openHome()
        val entries = listOf(guest.mBinding.searchView, guest.mBinding.homeExamView, guest.mBinding.homeExerciseView)
        for (entry in entries) {
            AppHost.tap(entry)
            assertEquals(LoginVerCodeActivity::class.java.name, started())
        }
        // None of the three gated taps may have opened a Flutter page.
        assertNull(lastPage())
        // the VIP card opens the member centre without asking for a login
        AppHost.tap(guest.mBinding.vipView)
        assertEquals("memberCenterPage", lastPage()!!.key)

        val home = openHome("13711000113")
        // Each tap is paired with the key of the page it opened, so the list order follows the
        // entries: search, exam, exercise book.
        val pages = listOf(home.mBinding.searchView, home.mBinding.homeExamView, home.mBinding.homeExerciseView).map {
            AppHost.tap(it)
            lastPage()!!.key
        }
        assertEquals(listOf("searchArticlesPage", "specialExercisePage", "compositionExercisePage"), pages)
    }

    @Test
    fun gradeAndRegionDialogUpdatesTheLevelAndReloads() {
        val home = openHome("13711000117")
        AppHost.tap(home.mBinding.llSelect)
        val grades = AppHost.dialogWith("选择年级")!!
        assertTrue(AppHost.viewWith(grades.window!!.decorView, "三年级") != null)

        // The region row reads 请选择 until a region is picked. Choosing 北京 must close the region
        // dialog and write the name back into the grade dialog.
        AppHost.tap(AppHost.viewWith(grades.window!!.decorView, "请选择")!!)
        val regions = AppHost.dialogWith("选择地区")!!
        AppHost.tap(row(regions, "北京"))
        assertFalse(regions.isShowing)
        assertTrue(AppHost.viewWith(grades.window!!.decorView, "北京") != null)

        // Picking grade 7 must close the dialog, reload articles 105 and 106, and store
        // educationLevel 7 and areaId 1 in the saved user bean.
        AppHost.tap(row(grades, "七年级"))
        assertFalse(grades.isShowing)
        assertTrue(AppHost.waitUntil { ids(home) == listOf("105", "106") })
        assertEquals("七年级", home.mBinding.tvGrade.text.toString())
        val user = SpUtils.getBean("user", UserInfoBean::class.java)!!
        assertEquals(7, user.educationLevel)
        assertEquals(1, user.areaId)
    }

    @Test
    fun finishedCorrectionIsPushedOnce() {
        AppHost.signIn("13711000118", 3)
        AppHost.correctEssay(essay)
        val home = openHome()
        // one dialog at a time: whichever of it and the sale dialog came second shows once the first closes
        assertTrue(AppHost.waitUntil { home.mViewModel.updatePushData.value == true && home.mViewModel.homeSalePushData.value != null })
        // If the sale dialog is up, the correction dialog must not be shown yet, and closing the
        // sale dialog brings it up. Otherwise the correction dialog is already showing.
        AppHost.dialogWith("限时优惠")?.let { sale ->
            assertNull(AppHost.dialogWith("去批改"))
            AppHost.tap(sale.findViewById(R.id.closeView))
        }
        AppHost.tap(AppHost.dialogWith("去批改")!!.findViewById(R.id.goCorrectView))
        assertEquals("practiceRecordPage", lastPage()!!.key)
        // The record page gets "1" as its data.
        assertEquals("1", pageData())

        // marked as pushed at the backend: not offered again
        val again = openHome()
        // Once offered, the finished correction no longer comes back, so the push list is empty
        // and no dialog opens.
        assertTrue(AppHost.waitUntil { again.mViewModel.homePushData.value != null })
        assertTrue(again.mViewModel.homePushData.value!!.isEmpty())
        assertNull(AppHost.dialogWith("去批改"))
    }

    @Test
    fun saleDialogShowsUntilAnswered() {
        openHome("13711000119")
        assertTrue(AppHost.waitUntil { AppHost.dialogWith("限时优惠") != null })
        AppHost.tap(AppHost.dialogWith("限时优惠")!!.findViewById(R.id.goCorrectView))
        // Accepting the offer must toast and close the dialog. Reopening then sees status 1 and
        // shows nothing.
        assertEquals("会员权益发放至账号中", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.dialogWith("限时优惠"))

        val again = openHome()
        assertTrue(AppHost.waitUntil { again.mViewModel.homeSalePushData.value != null })
        assertEquals(1, again.mViewModel.homeSalePushData.value!!.status)
        assertNull(AppHost.dialogWith("限时优惠"))
    }

    @Test
    fun exposureReportNamesTheShownArticles() {
        val user = AppHost.signIn("13711000120", 3)
        // Built directly so that the test holds the controller and can pause and stop it, after
        // which the report is expected.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = home(controller.get())
        assertTrue(AppHost.waitUntil { home.articleAdapter.items.isNotEmpty() })
        // The looper is advanced 1100 ms with the first article visible before the screen is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        controller.pause().stop()
        val path = "log/api/v1/log/recommendation-result"
        assertTrue(AppHost.waitUntil { AppHost.backend().reports(path).any { it.contains(user.id!!) } })
        // Reports of other users may be stored too, so the last one naming this user's id is
        // parsed.
        val report = JsonParser.parseString(AppHost.backend().reports(path).last { it.contains(user.id!!) }).asJsonObject
        assertEquals(listOf("101", "102"), report.getAsJsonArray("recommendationEssayIdList").map { it.asString })
        // the second article lies below the visible part of the home page
        assertEquals(listOf("101"), report.getAsJsonArray("exposedEssayIds").map { it.asString })
        // The count is compared as a string and is 10, not the two articles returned.
        assertEquals("10", report.get("recommendationResultCount").asString)
    }
}
