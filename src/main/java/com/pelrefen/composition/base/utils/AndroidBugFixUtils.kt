/*
 * Releases InputMethodManager's hidden view references that still point into the given activity's
 * window. Each named private field is read by reflection, and is set to null only when the view it
 * holds shares the activity's decor root view. Any failure on one field is swallowed, and the loop
 * moves on to the next name.
 */
package com.pelrefen.composition.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.pelrefen.composition.base.BaseApplication

import java.lang.reflect.Field

class AndroidBugFixUtils {
    fun fixSoftInputLeaks(activity: Activity){
        val imm: InputMethodManager = BaseApplication.Companion.context.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each name is tried separately. A name that does not exist on this platform release makes
        // getDeclaredField throw, which the catch below absorbs.
        val leakViews = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        var leakView: View? = null
        for (leakViewName in leakViews) {
            try {
                val leakViewField: Field = InputMethodManager::class.java.getDeclaredField(leakViewName)
                if (leakViewField == null) continue
                if (!leakViewField.isAccessible()) {
                    leakViewField.setAccessible(true)
                }
                val obj = leakViewField.get(imm)
                // A null value, or one that is not a View, is skipped.
                if (obj !is View) continue
                leakView = obj
                // 获取输入法持有的 rootView
                val rootView: View = leakView.getRootView()
                // 如果输入法持有当前 Activity 的引用则把它置空
                if (rootView == activity.getWindow().getDecorView().getRootView()) {
                    // Only references into this activity's window are cleared. Views from other
                    // windows stay in place.
                    leakViewField.set(imm, null)
                }
            } catch (e: Throwable) {
            }
        }
    }
}
