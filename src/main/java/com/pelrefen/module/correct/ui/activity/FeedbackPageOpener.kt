/*
 * Acts as a click handler that ignores its view and opens the "feedbackPage" Flutter page with a
 * new parameter map.
 */
package com.pelrefen.module.correct.ui.activity

import android.view.View
import com.pelrefen.composition.common.utils.FlutterUtils

internal object FeedbackPageOpener : (View) -> Unit {

    override fun invoke(view: View) {
        FlutterUtils.openFlutterPage("feedbackPage", FlutterUtils.createParamsMap())
    }
}
