/*
 * Opens the page registered under a route path through ARouter's global navigator.
 */
package com.pelrefen.composition.base.utils

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 按路由路径打开页面
 */
fun aRouterJump(path: String) {
    ARouter.getInstance().build(path).navigation()
}
