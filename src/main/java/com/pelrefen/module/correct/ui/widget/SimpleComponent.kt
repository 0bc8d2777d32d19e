/*
 * Supplies a guide-overlay component whose view is inflated from correct_layer. It is placed with
 * fixed anchor, fit-position and offset values, including a y offset of -10.
 */
package com.pelrefen.module.correct.ui.widget

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.binioter.guideview.Component
import com.pelrefen.module.correct.R

class SimpleComponent : Component {
    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -10
    }

    override fun getView(inflater: LayoutInflater): View {
        val v: ConstraintLayout =
            inflater.inflate(R.layout.correct_layer, null) as ConstraintLayout
       // The empty listener consumes taps on the layer so they don't reach the views beneath it.
       v.setOnClickListener {
           // 拦截点击
       }
        return v
    }
}
