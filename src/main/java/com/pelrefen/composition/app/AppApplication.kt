package com.pelrefen.composition.app

import dagger.hilt.android.HiltAndroidApp

/**
 * 应用入口：组件由 Hilt_AppApplication 创建，各模块的初始化由 BaseApplication 分发
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication()
