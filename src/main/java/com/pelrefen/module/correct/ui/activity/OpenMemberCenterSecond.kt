/*
 * Callable with no arguments; each invocation opens "memberCenterPage" with a freshly built
 * parameter map.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.common.utils.FlutterUtils

internal object OpenMemberCenterSecond : () -> Unit {
    override fun invoke() {
        FlutterUtils.openFlutterPage(
            "memberCenterPage", FlutterUtils.createParamsMap()
        )
    }
}
