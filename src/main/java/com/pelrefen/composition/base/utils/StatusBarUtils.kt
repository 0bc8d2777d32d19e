/*
 * Sets status bar transparency, color and font shade through ImmersionBar for a given Activity,
 * and pads a title bar view down by the status bar height, finding its Activity from the view's
 * context.
 */
package com.pelrefen.composition.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.annotation.ColorInt
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏设置（ImmersionBar）。页面内容延伸到透明状态栏下，标题栏加上状态栏高度的 padding
 */
object StatusBarUtils {

    /**
     * 透明状态栏，dark 为 true 时状态栏文字为深色
     */
    fun setStatusBarStyle(activity: Activity, dark: Boolean) {
        // Each call builds a fresh ImmersionBar setup for the activity and applies it through
        // init().
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(dark).init()
    }

    /**
     * 浅色背景：透明状态栏、深色文字
     */
    fun setStatusBarLightMode(activity: Activity) {
        setStatusBarStyle(activity, true)
    }

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        // Sets a solid color only; this call does not make the bar transparent.
        ImmersionBar.with(activity).statusBarColorInt(color).init()
    }

    /**
     * 标题栏顶部增加状态栏高度
     */
    fun setTitleBar(view: View) {
        ImmersionBar.setTitleBar(findActivity(view.context), view)
    }

    private fun findActivity(context: Context): Activity {
        var ctx = context
        // Unwraps ContextWrapper layers until an Activity appears; a chain ending at a
        // non-Activity context makes the cast throw ClassCastException, so the view must belong to
        // an Activity.
        while (ctx !is Activity && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }
        return ctx as Activity
    }
}
