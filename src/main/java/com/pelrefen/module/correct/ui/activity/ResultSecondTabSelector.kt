/*
 * Mirrors the first-tab selector: it marks the second label active, restores the first to its
 * plain style, and shows only the second content panel.
 */
package com.pelrefen.module.correct.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.databinding.CorrectActivityResultBinding

internal class ResultSecondTabSelector(
    private val binding: CorrectActivityResultBinding
) : (View) -> Unit {

    /**
     * The view argument is unused. Every call rewrites typeface, background, color and visibility
     * for both tabs, so repeated clicks give the same state.
     */
    override fun invoke(view: View) {
        binding.secondView.setTypeface(null, Typeface.BOLD)
        binding.firstView.setTypeface(null, Typeface.NORMAL)

        binding.secondView.setBackgroundResource(R.drawable.correct_bg_fff_corner_top_6)
        binding.firstView.background = null

        binding.secondView.setTextColor(Color.parseColor("#ff262627"))
        binding.firstView.setTextColor(Color.parseColor("#ffffff"))

        binding.firstContentView.setVisible(false)
        binding.secondContentView.setVisible(true)
    }
}
