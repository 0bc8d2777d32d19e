/*
 * Holds a process-wide stack of live activities that outside code pushes and removes, and offers
 * top-of-stack checks and bulk finishing on it.
 */
package com.pelrefen.composition.base.utils

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈，由 BaseApplication 的生命周期回调维护，栈顶是最后创建的 Activity
 */
object ActivityStackManager {

    val activityStack = Stack<Activity>()

    fun addActivityToStack(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 栈顶 Activity 的类名是否为 simpleName
     */
    fun isCurrentActivity(simpleName: String): Boolean {
        // peek on an empty Stack throws EmptyStackException, so the emptiness check must come
        // first.
        return activityStack.isNotEmpty() && activityStack.peek().javaClass.simpleName == simpleName
    }

    fun finishActivity(cls: Class<*>) {
        // filter returns a new list, so finishing inside the loop never iterates the stack itself;
        // classes are compared exactly, so subclasses of cls are left running.
        activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /**
     * 关闭除栈顶以外的所有 Activity
     */
    fun popOtherActivity() {
        if (activityStack.isEmpty()) return
        val top = activityStack.peek()
        activityStack.filter { it != top }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        // toList copies the stack first for the same reason before every activity is finished.
        activityStack.toList().forEach { it.finish() }
    }
}
