/*
 * Each module implements this and lists the class as a service. Calls arrive as
 * onAttachBaseContext, onCreate, initByFrontDesk and then initByBackstage, while onTerminate
 * follows Application.onTerminate.
 */
package com.pelrefen.composition.base.app

import android.app.Application
import android.content.Context

/**
 * 各模块的 Application 生命周期代理，由 BaseApplication 通过 ServiceLoader 加载
 */
interface ApplicationLifecycle {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * 主线程初始化，每一项返回初始化结果的描述
     */
    fun initByFrontDesk(): List<() -> String>

    /**
     * 后台线程初始化
     */
    fun initByBackstage()
}
