/*
 * A no-argument action that opens the "memberCenterPage" Flutter page with a new parameter map on
 * each call.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.common.utils.FlutterUtils

internal object OpenMemberCenterFirst : () -> Unit {

    override fun invoke() {
        FlutterUtils.openFlutterPage(
            "memberCenterPage", FlutterUtils.createParamsMap()
        )
    }
}
