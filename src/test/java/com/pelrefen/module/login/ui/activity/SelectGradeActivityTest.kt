/*
 * Tests SelectGradeActivity. The screen loads grades and regions from the backend and caches them
 * as JSON under "grade" and "region" in SpUtils. It shows the grades in a RecyclerView, with
 * section header rows in the same list. open waits for both the rows and the region cache, so
 * every test starts from loaded data. Rows are found by their texts, and regions are picked in a
 * dialog with an A-Z index and a pinyin search. Commit is checked on both paths: a signed-in
 * user's grade goes to the server, and a guest's choice stays on the device.
 */
package com.pelrefen.module.login.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.AppHost.pass
import com.pelrefen.composition.app.AppHost.texts
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.widget.IndexBar
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.home.ui.activity.MainActivity
import com.pelrefen.module.login.R
import com.pelrefen.module.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectGradeActivityTest {

    @Before
    fun backend() {
        AppHost.backend()
    }

    private fun open(loginFlag: String? = null): SelectGradeActivity {
        // A null loginFlag leaves the extra absent, which is the signed-in path; "1" is the guest
        // path.
        val intent = Intent(AppHost.app, SelectGradeActivity::class.java).putExtra("loginFlag", loginFlag)
        return AppHost.open(SelectGradeActivity::class.java, intent).also { screen ->
            assertTrue(AppHost.waitUntil { screen.mBinding.recyclerView.childCount > 0 && SpUtils.getString("region", "") != "" })
            pass()
        }
    }

    private fun RecyclerView.tapRow(text: String) {
        // Only rows attached to the list are searched, so a row scrolled out of view counts as
        // missing.
        for (i in 0 until childCount) {
            val row = getChildAt(i)
            if (texts(row).contains(text)) {
                row.performClick()
                return
            }
        }
        throw AssertionError("no row $text")
    }

    /**
     * Opens the region dialog, types the search and lets it settle, taps search, waits for the
     * results and taps the row named name.
     */
    private fun SelectGradeActivity.pickRegion(search: String, name: String) {
        mBinding.regionView.performClick()
        dialogView<EditText>(R.id.clearEditText).setText(search)
        pass()
        dialogView<View>(R.id.btnSearchView).performClick()
        pass()
        dialogView<RecyclerView>(R.id.recyclerResultView).tapRow(name)
    }

    /** Grades come flattened (sections, then their grades) and regions sorted by first letter, both cached. */
    @Test
    fun gradesAndRegionsLoadedAndCached() {
        val screen = open()
        val shown = AppHost.texts(screen)
        assertTrue(shown.containsAll(listOf("小学", "一年级", "六年级", "初中")))
        val grades = Gson().fromJson<List<GradeBean>>(SpUtils.getString("grade", ""), object : TypeToken<List<GradeBean>>() {}.type)
        // The list is flattened: the section "小学" at index 0 is followed by its first grade.
        assertEquals(listOf("小学", "一年级"), grades.take(2).map { it.name })
        assertTrue(grades[0].isSection && !grades[1].isSection)
        val regions = Gson().fromJson<List<RegionBean>>(SpUtils.getString("region", ""), object : TypeToken<List<RegionBean>>() {}.type)
        val letters = regions.map { it.firstLetter }
        assertEquals(letters.sorted(), letters)
        // first must be true exactly where the letter changes. For example, letters [A, A, B] give
        // first at indices [0, 2].
        assertEquals(letters.indices.filter { it == 0 || letters[it] != letters[it - 1] }, regions.indices.filter { regions[it].first })
        // This region must be filed under C.
        assertEquals("C", regions.single { it.name == "重庆" }.firstLetter)
    }

    /** The region dialog jumps by the A-Z index and finds regions by pinyin; the pick fills the region row. */
    @Test
    fun regionDialogIndexAndSearch() {
        val screen = open()
        screen.mBinding.regionView.performClick()
        pass()
        val index = dialogView<IndexBar>(R.id.indexView)
        val list = dialogView<RecyclerView>(R.id.recyclerView)
        // The bar is taken as 26 equal letter slots, and 6.5 slots is the middle of the seventh,
        // G. For example, a height of 520 gives slots of 20 and y = 130.
        val y = index.height / 26 * 6.5f
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at that height is enough to scroll the list.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, index.width / 2f, y, 0))
        pass()
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The first visible row is the G header row with its first region, so the list jumped to
        // G.
        assertEquals(listOf("G", "广东"), texts(list.layoutManager!!.findViewByPosition(first)!!))
        dialogView<View>(R.id.closeView).performClick()
        pass()
        // The pinyin "guang" must find this region.
        screen.pickRegion("guang", "广西")
        assertEquals("广西", screen.mBinding.regionView.text.toString())
    }

    /** A signed-in user's grade goes to the server; the answer is stored, Flutter told, and home opens. */
    @Test
    fun signedInCommitUpdatesLevel() {
        // signIn returns the account, whose token and id appear in the Flutter event below.
        val user = AppHost.signIn(phone(60))
        val screen = open()
        // Picking this grade must store educationLevel 3 and send levelId "3".
        screen.mBinding.recyclerView.tapRow("三年级")
        pass()
        screen.mBinding.loginCommit.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(3, SpUtils.getBean("user", LoginBean::class.java)!!.educationLevel)
        assertEquals(mapOf("token" to user.token, "userId" to user.id, "levelId" to "3"),
            FlutterBoost.instance().engine.receivedEvents.last().value["fromNativeData"])
    }

    /** A guest must pick a grade (section headers don't count); grade and region are then kept on the device only. */
    @Test
    fun guestCommitStoresGradeLocally() {
        val screen = open(loginFlag = "1")
        // A section header is not a grade, so commit only shows the "pick a grade" toast.
        screen.mBinding.recyclerView.tapRow("小学")
        pass()
        screen.mBinding.loginCommit.performClick()
        pass()
        assertTrue(ShadowToast.showedToast("请选择年级"))
        screen.mBinding.recyclerView.tapRow("二年级")
        screen.pickRegion("bei", "北京")
        pass()
        screen.mBinding.loginCommit.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        val stored = SpUtils.getBean("user", LoginBean::class.java)!!
        // The pick of grade 2 and the region with areaId 1 is stored in the user bean, while
        // isLogin stays false.
        assertEquals(listOf(2, 1), listOf(stored.educationLevel, stored.areaId))
        assertFalse(SpUtils.getBoolean("isLogin", false)!!)
    }
}
