/*
 * Suspending HomeFragment extension that reports exposure after a one-second wait, then restarts
 * the check cycle.
 */
package com.pelrefen.module.home.ui.fragment

import com.pelrefen.composition.base.utils.DateUtils
import kotlinx.coroutines.delay

/**
 * 延迟后记录曝光时长
 */
internal suspend fun HomeFragment.reportScrollExposure() {
    delay(1000)//等待1秒，再记录曝光
    // Seconds since lastScrollTime; resetting it after the report starts the next interval.
    val durationDiff = DateUtils.calculateDifferenceInSeconds(lastScrollTime, System.currentTimeMillis())
    mViewModel.burialRecommendation(exposedEssayIds,durationDiff.toString()) // 记录曝光数据：曝光的文章 id 列表和时长
    lastScrollTime = System.currentTimeMillis()
    // 重新开始曝光监测
    startExposureCheck()
}
