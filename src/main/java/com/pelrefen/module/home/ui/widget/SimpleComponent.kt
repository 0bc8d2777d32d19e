/*
 * Supplies the guide-view bubble that points at a feature button, with a fixed anchor, fit
 * position and offsets, and a view inflated from home_layer. When isTry is true, the text promotes
 * three free essay corrections and shows the digit 3 in red. Otherwise it shows a plain prompt to
 * try essay correction.
 */
package com.pelrefen.module.home.ui.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.binioter.guideview.Component
import com.pelrefen.module.home.R

/**
 * Description:功能键引导
 */
class SimpleComponent(private val isTry: Boolean) : Component {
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
        val view = inflater.inflate(R.layout.home_layer, null) as ConstraintLayout
        val layout1: ConstraintLayout = view.findViewById(R.id.contentView)
        val contentText: TextView = view.findViewById(R.id.contentText)
        if (isTry) {
            setContentText(contentText)
        } else {
            contentText.text = "点击这里可以进行作文批改，\n快来试试吧"
        }
        // The empty listener makes the bubble clickable, so taps on it are consumed here and do
        // nothing.
        view.setOnClickListener {

        }
        return view
    }

    private fun setContentText(contentText: TextView) {
        val textToDisplay = "新用户享3次免费作文批改，\n点击这里试试吧"
        val spannableString = SpannableString(textToDisplay)
        // indexOf returns the first "3", which is the count in the message, so the span from
        // startIndex to startIndex + 1 colours exactly that one character.
        val startIndex = textToDisplay.indexOf("3")
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            startIndex,
            startIndex + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentText.text = spannableString
    }
}
