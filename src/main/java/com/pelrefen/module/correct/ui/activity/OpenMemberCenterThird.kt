/*
 * Opens the "memberCenterPage" Flutter page with a new parameter map whenever this no-argument
 * action is invoked.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.common.utils.FlutterUtils

internal object OpenMemberCenterThird : () -> Unit {

    override fun invoke() {
        FlutterUtils.openFlutterPage(
            "memberCenterPage", FlutterUtils.createParamsMap()
        )
    }
}
