/*
 * Lists fine-prose entries, each row showing the sentence and its result text. Items come from the
 * quick-adapter base class, and binding only copies the two strings into the row's text views.
 */
package com.pelrefen.module.correct.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.FineProse
import com.pelrefen.module.correct.databinding.CorrectResultWordItemBinding

import javax.inject.Inject

class WordAdapter @Inject constructor() : BaseQuickAdapter<FineProse, WordAdapter.VH>() {
    /**
     * A null item sets both texts to null, so a recycled row shows empty text instead of its
     * previous entry.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: FineProse?) {
        holder.binding.sentenceView.text = item?.sentence
        holder.binding.resultView.text = item?.result
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = CorrectResultWordItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return VH(binding)
    }

    class VH(var binding: CorrectResultWordItemBinding): RecyclerView.ViewHolder(binding.root)
}
