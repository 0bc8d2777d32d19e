/*
 * Tests ModelActivity's two tabs, favourites (CollectFragment) and likes (LikeFragment), each a
 * RecyclerView filled from the backend. The backend is seeded for the signed-in user through
 * favourite(userId, essayId, flag). The test checks the order of the favourites and that markup is
 * stripped, then the load-more footer reaching its end. It also checks the tab switch, and that
 * tapping a like opens the Flutter essay detail page with the essay id.
 */
package com.pelrefen.module.user.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.FlutterBoost
import com.pelrefen.composition.app.AppHost
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.R
import com.pelrefen.module.user.ui.fragment.CollectFragment
import com.pelrefen.module.user.ui.fragment.LikeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelActivityTest {

    /**
     * Null until the position has a laid-out row, which is why callers poll it.
     */
    private fun shown(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun favouritesAndLikesTabsListTheMarkedEssaysAndOpenThem() {
        AppHost.signIn("13910000041", levelId = 3)
        val backend = AppHost.backend()
        val userId = SpUtils.getString("userId", "")!!
        // Each call must succeed. As the later checks show, essays 101 and 102 end up in
        // favourites and 103 in likes.
        assertTrue(backend.favourite(userId, "101", false) && backend.favourite(userId, "102", false) && backend.favourite(userId, "103", true))

        val screen = AppHost.open(ModelActivity::class.java)
        val fragments = screen.supportFragmentManager.fragments
        val favourites = fragments.filterIsInstance<CollectFragment>().single().mBinding.recyclerView
        val likes = fragments.filterIsInstance<LikeFragment>().single().mBinding.recyclerView
        // a date header, then the newest mark first; the essay's markup is not shown
        assertTrue(AppHost.waitUntil { shown(favourites, 2) != null })
        val texts = AppHost.texts(screen)
        // An index above 0 means a row, the date header, comes before the first title.
        assertTrue(texts.indexOf("我的妈妈") > 0 && texts.indexOf("我的妈妈") > texts.indexOf("美丽的春天"))
        // Markup tags must not reach the shown text.
        assertFalse(texts.any { it.contains("[wave]") || it.contains("[br]") })

        // the footer's "load more" gets an empty page: the end
        AppHost.tap(shown(favourites, 3)!!.findViewById(R.id.load_more_load_complete_view))
        assertTrue(AppHost.waitUntil { shown(favourites, 3)?.findViewById<View>(R.id.load_more_load_end_view)?.visibility == View.VISIBLE })

        AppHost.tap(screen.mBinding.likeView)
        // The tab tap moves the pager at once.
        assertEquals(ModelActivity.INDEX_LIKE, screen.mBinding.vViewPager.currentItem)
        // The likes list has three rows, with the single liked essay at position 1.
        assertTrue(AppHost.waitUntil { likes.adapter!!.itemCount == 3 && shown(likes, 1) != null })
        AppHost.tap(shown(likes, 1)!!)
        val page = FlutterBoost.instance().engine.openedPages.last()
        assertEquals("articleLibraryDetail", page.key)
        // The essay id travels in the "data" entry of fromNativeData.
        assertEquals("103", (page.value["fromNativeData"] as Map<*, *>)["data"])
    }
}
