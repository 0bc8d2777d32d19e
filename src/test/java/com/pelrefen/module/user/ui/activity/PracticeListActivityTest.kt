/*
 * Robolectric tests of the records screen, which one route opens in two modes chosen by the "flag"
 * extra: 2 lists practice drafts and 1 lists correction records. Each test signs in, seeds records
 * through the correct API under that user id, and opens the screen by its route. It then waits for
 * the adapter rows and checks the intent started by tapping a row. The user id read from SpUtils
 * is only there after signIn, so seeding has to follow it.
 */
package com.pelrefen.module.user.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.app.DaggerAppComponent
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.R
import com.pelrefen.module.correct.ui.activity.CorrectResultActivity
import com.pelrefen.module.correct.ui.activity.ExerciseInputActivity
import com.pelrefen.module.user.bean.PracticeBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeListActivityTest {

    /**
     * A getter, so the service is looked up from the app's singleton component at each use, not
     * once when the test class is built.
     */
    private val correctApi get() = (AppHost.app.generatedComponent() as DaggerAppComponent.SingletonComponentImpl).correctApiServiceProvider.get()

    private fun records(flag: Int): PracticeListActivity {
        ARouter.getInstance().build("/module_user/PracticeListActivity").withInt("flag", flag).navigation()
        // nextScreen is taken to be the activity this navigation opened; the cast fails if the
        // route opened anything else.
        return AppHost.nextScreen() as PracticeListActivity
    }

    /**
     * These rows hold the date section headers as well as the records.
     */
    private fun rows(screen: PracticeListActivity) = screen.practiceAdapter.items

    /** Scrolls to the end of the list and taps the footer's "load more". */
    private fun loadMore(list: RecyclerView) {
        // The footer is the last adapter position, and it has no view holder until it is scrolled
        // into view and laid out, hence the wait.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
        val footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        AppHost.tap(footer.findViewById(R.id.load_more_load_complete_view))
    }

    /**
     * Any missing link (footer not laid out, view absent) gives false instead of throwing.
     */
    private fun footerShows(list: RecyclerView, id: Int): Boolean =
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(id)?.visibility == View.VISIBLE

    /**
     * Takes the next intent started through the application, so each call uses one up; if there is
     * none it gives null and the caller's !! fails.
     */
    private fun started(): Intent = shadowOf(AppHost.app).nextStartedActivity

    @Test
    fun practiceRecordsPageByTheFooterAndOpenTheExercise() {
        AppHost.signIn("13910000021", levelId = 3)
        val userId = SpUtils.getString("userId", "")!!
        runBlocking {
            // Eleven drafts, question ids 501 to 511, all saved today with type "2".
            for (i in 1..11) correctApi.saveQuestion(hashMapOf("questionId" to "${500 + i}", "title" to "题目$i",
                "content" to "草稿$i", "userId" to userId, "type" to "2"))
        }
        val screen = records(2)
        assertEquals("练习记录", screen.mBinding.titleTextView.text)
        // 11 rows = one section header + 10 drafts, so the first page stops one short of the 11
        // saved.
        assertTrue(AppHost.waitUntil { rows(screen).size == 11 })
        // A single header: every draft was saved today, so all fall under the one date shown as
        // "today" (今天).
        assertTrue(rows(screen)[0].isSection && rows(screen).drop(1).none { it.isSection })
        assertTrue(AppHost.waitUntil { AppHost.texts(screen).contains("今天") })

        val list = screen.mBinding.recyclerView
        loadMore(list)
        // The second page brings the last draft: 1 header + 11 drafts = 12.
        assertTrue(AppHost.waitUntil { rows(screen).size == 12 })
        loadMore(list)
        // With nothing left, a further tap ends in the load-end footer and adds no row.
        assertTrue(AppHost.waitUntil { footerShows(list, R.id.load_more_load_end_view) })
        assertEquals(12, rows(screen).size)

        list.scrollToPosition(0)
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the first draft under the header.
        val draft: PracticeBean = rows(screen)[1]
        AppHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val intent = started()
        assertEquals(ExerciseInputActivity::class.java.name, intent.component!!.className)
        assertEquals(draft.questionId, intent.getStringExtra("id"))
        assertEquals(draft.content, intent.getStringExtra("content"))
    }

    @Test
    fun correctionRecordsShowFinishedOnesAndOpenTheResult() {
        AppHost.signIn("13910000022", levelId = 3)
        val userId = SpUtils.getString("userId", "")!!
        val id = AppHost.correctEssay("我的妈妈是一位老师。她每天早早起床，为我们做好早饭，然后去学校上课。晚上回家，她还要批改作业。我爱我的妈妈。")
        // An unsubmitted draft under the same user, which the correction list has to leave out.
        runBlocking { correctApi.saveQuestion(hashMapOf("questionId" to "501", "title" to "t", "content" to "未提交", "userId" to userId, "type" to "2")) }
        val screen = records(1)
        assertEquals("批改记录", screen.mBinding.titleTextView.text)
        // 2 rows = one header + one record, and the tapped row carries the corrected essay's id,
        // so the draft is not listed.
        assertTrue(AppHost.waitUntil { rows(screen).size == 2 })
        assertTrue(AppHost.texts(screen).contains(rows(screen)[1].grade))

        val list = screen.mBinding.recyclerView
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        AppHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val intent = started()
        assertEquals(CorrectResultActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getStringExtra("id"))
        // A result opened from this list carries source 1.
        assertEquals(1, intent.getIntExtra("source", 0))
    }
}
