/*
 * Maps three fixed route keys to ARouter paths for native pages; any other key looks up as null.
 */
package com.pelrefen.composition.common.utils

object NativeRouteDictionary {
    private val nativeRoutes = mapOf(
        "webView" to "/module_common/JsAgentWebActivity",
        "correctionResult" to "/module_correct/CorrectResultActivity",
        "cameraPage" to "/module_correct/CameraxActivity"
    )
    fun getFlutterPageName(routeKey: String) = nativeRoutes[routeKey]
}
