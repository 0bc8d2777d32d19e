/*
 * Click handler: opens the Flutter special exercise page when the stored login flag is true, else
 * routes to the login verification-code screen.
 */
package com.pelrefen.module.home.ui.fragment

import android.view.View
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.common.utils.FlutterUtils

object SpecialExercisePageClick : (View) -> Unit {
    override fun invoke(view: View) {
        // Comparing with true means a null result would count as logged out.
        if (SpUtils.getBoolean("isLogin", false) == true) {
            FlutterUtils.openFlutterPage(
                "specialExercisePage",
                FlutterUtils.createParamsMap()
            )
        } else {
            aRouterJump("/module_login/LoginVerCodeActivity")
        }
    }
}
