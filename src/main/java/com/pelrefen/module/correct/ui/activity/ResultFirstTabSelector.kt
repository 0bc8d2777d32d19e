/*
 * Selects the first of two tabs on the result screen. It styles the first label as active, resets
 * the second, and shows only the first content panel.
 */
package com.pelrefen.module.correct.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.databinding.CorrectActivityResultBinding

internal class ResultFirstTabSelector(
    private val binding: CorrectActivityResultBinding
) : (View) -> Unit {

    /**
     * Ignores the clicked view. Both tabs are fully set on every call, so the result never depends
     * on the previous selection.
     */
    override fun invoke(view: View) {
        // The other tab's typeface is reset to normal.
        binding.firstView.setTypeface(null, Typeface.BOLD)
        binding.secondView.setTypeface(null, Typeface.NORMAL)

        binding.firstView.setBackgroundResource(R.drawable.correct_bg_fff_corner_top_6)
        binding.secondView.background = null

        binding.firstView.setTextColor(Color.parseColor("#ff262627"))
        binding.secondView.setTextColor(Color.parseColor("#ffffff"))

        binding.firstContentView.setVisible(true)
        binding.secondContentView.setVisible(false)
    }
}
