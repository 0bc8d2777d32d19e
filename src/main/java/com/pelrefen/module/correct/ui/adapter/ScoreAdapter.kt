/*
 * Renders a list of scores, one row per ScoreBean with a title, a padded description and a
 * seekbar. onBindViewHolder pads the description against a fixed reference label using
 * adjustTextLength. It then uses the score value 1, 2 or 3 to pick the seekbar colour, the icon,
 * and which of the two description views is visible. Finally it sets the seekbar progress to that
 * same score.
 */
package com.pelrefen.module.correct.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.bean.ScoreBean
import com.pelrefen.module.correct.databinding.CorrectResultScoreItemBinding

import javax.inject.Inject

class ScoreAdapter @Inject constructor() :
    BaseQuickAdapter<ScoreBean, ScoreAdapter.VH>() {

    // Pads the text with trailing spaces until it is at least as wide as the reference text.
    fun adjustTextLength(originalText: String?, referenceText: String, textView: TextView): String {
        val paint = textView.paint
        val maxWidth = paint.measureText(originalText)
        val referenceWidth = paint.measureText(referenceText)
        val spaceWidth = paint.measureText(" ")

        var result = originalText
        // Width is measured with the view's own Paint, so padding follows its font and size. Text
        // already at least as wide as the reference comes back unchanged. Example: text 30px,
        // reference 42px and a 5px space give 30→35→40→45, so three spaces are added.
        while (paint.measureText(result) < referenceWidth) {
            result += " "
        }

        return result.toString()
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ScoreBean?) {
        holder.binding.titleView.text = item?.title
        // Every description is padded to at least the width of the reference label, so short score
        // texts line up with that label.
        holder.binding.desView.text = adjustTextLength(item?.scoreText, "待提升", holder.binding.desView)
        // Only scores 1, 2 and 3 restyle the row. Any other value, or a null item, leaves the
        // colour, icon and visibility that a recycled holder last had.
        when (item?.getScore()) {
            1 -> {
                holder.binding.myCustomSeekbar.setProgressColor(
                    Color.parseColor("#FF4343")
                )
                holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_caution)
                holder.binding.desView.setVisible(true)
                holder.binding.excellentDesView.setVisible(false)
            }
            2 -> {
                holder.binding.myCustomSeekbar.setProgressColor(
                    Color.parseColor("#1980FF")
                )
                holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_good)
                holder.binding.desView.setVisible(true)
                holder.binding.excellentDesView.setVisible(false)
            }
            3 -> {
                holder.binding.myCustomSeekbar.setProgressColor(
                    Color.parseColor("#11CE15")
                )
                holder.binding.myCustomSeekbar.setNormalIconResId(R.drawable.correct_result_excellent)
                // INVISIBLE hides the description but keeps its space in the layout while the
                // excellent label is shown.
                holder.binding.desView.visibility = View.INVISIBLE
                holder.binding.excellentDesView.setVisible(true)
            }
        }

        // Progress is the raw score, and it is set after the icon and colour for that score are
        // chosen. A null item leaves the progress untouched.
        item?.getScore()?.let { holder.binding.myCustomSeekbar.setProgress(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = CorrectResultScoreItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return VH(binding)
    }

    class VH(var binding: CorrectResultScoreItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
