/*
 * Serves a fixed list of prebuilt fragments to ViewPager2, one page per entry in list order, so
 * page count equals the list size.
 */
package com.pelrefen.module.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fa: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance from the list rather than constructing a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
