/*
 * Shows two tabs, collect and like, over a ViewPager2 whose pages come from the view model's
 * fragments list. Tapping a tab label and swiping a page both lead to changeTab, which restyles
 * the two labels so the current page's label is highlighted. The constants in the companion object
 * serve as both page positions and tab keys.
 */
package com.pelrefen.module.user.ui.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.module.user.R
import com.pelrefen.module.user.databinding.UserActivityModelBinding
import com.pelrefen.module.user.ui.adapter.ViewPagerAdapter
import com.pelrefen.module.user.ui.vm.UserModelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@Route(path = "/module_user/ModelActivity")
class ModelActivity : Hilt_ModelActivity<UserActivityModelBinding, UserModelViewModel>() {

    /**
     * Built on first access in initView and only touched on the main thread, so no locking is
     * used. It reads mViewModel.fragments at that moment.
     */
    private val mVPAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ViewPagerAdapter(this, mViewModel.fragments)
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivityModelBinding {
        return UserActivityModelBinding.inflate(layoutInflater)
    }

    override fun UserActivityModelBinding.initView() {
        backView.setOnSingleClickListener { finish() }
        collectView.setOnSingleClickListener {
            // If this page is already current, ViewPager2 fires no onPageSelected, so the direct
            // changeTab call keeps the labels in sync. Otherwise changeTab runs twice with the
            // same index, which only reapplies the same styles.
            vViewPager.currentItem = INDEX_COLLECT
            changeTab(INDEX_COLLECT)
        }
        likeView.setOnSingleClickListener {
            vViewPager.currentItem = INDEX_LIKE
            changeTab(INDEX_LIKE)
        }
        vViewPager.apply {
            adapter = mVPAdapter
            // With only two tabs, a limit of 3 keeps both pages alive once they have been created.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions other than the two constants leave the labels unchanged.
                    when (position) {
                        INDEX_COLLECT -> changeTab(INDEX_COLLECT)

                        INDEX_LIKE -> changeTab(INDEX_LIKE)
                    }
                }
            })
        }
    }


    /**
     * Gives the chosen label the rounded background and the base_1980ff colour, and clears the
     * other label's background and makes its text white. For example, changeTab(1) highlights
     * likeView and resets collectView. Any other value does nothing.
     */
    fun changeTab(position: Int) {
        when (position) {
            INDEX_COLLECT -> {
                mBinding.collectView.apply {
                    setBackgroundResource(R.drawable.user_bg_fff_corner_8)
                    setTextColor(ContextCompat.getColor(this@ModelActivity, R.color.base_1980ff))
                }
                mBinding.likeView.apply {
                    background = null
                    setTextColor(ContextCompat.getColor(this@ModelActivity, R.color.base_white))
                }
            }

            INDEX_LIKE -> {
                mBinding.likeView.apply {
                    setBackgroundResource(R.drawable.user_bg_fff_corner_8)
                    setTextColor(ContextCompat.getColor(this@ModelActivity, R.color.base_1980ff))
                }
                mBinding.collectView.apply {
                    background = null
                    setTextColor(ContextCompat.getColor(this@ModelActivity, R.color.base_white))
                }
            }
        }
    }

    companion object {
        //收藏
        const val INDEX_COLLECT = 0

        //喜欢
        const val INDEX_LIKE = 1
    }

    /**
     * Activity-scoped view model, created lazily on first access.
     */
    override val mViewModel: UserModelViewModel by viewModels()
}
