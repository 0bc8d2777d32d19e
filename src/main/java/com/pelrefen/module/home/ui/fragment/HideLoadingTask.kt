/*
 * Lets a java.util.Timer hide the fragment's loading state after a delay; run executes on the
 * Timer's own thread.
 */
package com.pelrefen.module.home.ui.fragment

import java.util.TimerTask

/**
 * 隐藏加载对话框的 TimerTask
 */
class HideLoadingTask(private val homeFragment: HomeFragment) : TimerTask() {
    override fun run() {
        homeFragment.hideLoading()
    }
}
