/*
 * Receives the guide view's shown and dismissed callbacks and does nothing for either.
 */
package com.pelrefen.module.correct.ui.activity

import com.binioter.guideview.GuideBuilder

class GuideViewCallback : GuideBuilder.OnVisibilityChangedListener {

    override fun onDismiss() {
    }

    override fun onShown() {
    }
}
