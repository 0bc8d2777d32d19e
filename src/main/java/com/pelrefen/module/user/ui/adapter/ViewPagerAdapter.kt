/*
 * Serves a fixed list of already-built fragments to a ViewPager2, one page per list entry, by
 * returning the fragment at the requested position.
 */
package com.pelrefen.module.user.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// 定义 ViewPager 适配器
class ViewPagerAdapter(fa: FragmentActivity, fragments: List<Fragment>) :
    FragmentStateAdapter(fa) {

    private val fragments: List<Fragment> = fragments

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
