/*
 * Lists keyword corrections, each row showing the original fragment beside the corrected fragment.
 * The quick-adapter base class supplies items, and binding copies the two fragments into the row's
 * text views.
 */
package com.pelrefen.module.correct.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.Keyword
import com.pelrefen.module.correct.databinding.CorrectResultWriteItemBinding

import javax.inject.Inject

class WriteAdapter @Inject constructor() : BaseQuickAdapter<Keyword, WriteAdapter.VH>() {
    /**
     * Both views are always reassigned, so a null item clears a recycled row and does not keep its
     * old fragments.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Keyword?) {
        holder.binding.oriView.text = item?.oriFrag
        holder.binding.correctView.text = item?.correctFrag
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = CorrectResultWriteItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return VH(binding)
    }

    class VH(var binding: CorrectResultWriteItemBinding) : RecyclerView.ViewHolder(binding.root)
}
