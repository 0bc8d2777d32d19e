/*
 * Shows each string item as an image in a grid cell, loading it with Coil using a crossfade and
 * rounded corners with an 8-pixel radius.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.user.databinding.UserGridImageItemBinding

import javax.inject.Inject

class SuggestGridImageAdapter @Inject constructor() : BaseQuickAdapter<String, SuggestGridImageAdapter.VH>() {

    class VH(var binding: UserGridImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The holder wraps a freshly inflated binding that is not attached to the parent, since
     * RecyclerView adds it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = UserGridImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // The cell's delete icon is hidden on every bind, so this grid only displays images and
        // offers no way to remove them.
        holder.binding.ivDel.setVisible(false)
        holder.binding.fiv.load(item) {
            crossfade(true)
            transformations(RoundedCornersTransformation(8f))
        }
    }
}
