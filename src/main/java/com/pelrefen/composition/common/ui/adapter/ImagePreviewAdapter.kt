/*
 * Adapter over string image addresses: each holder wraps an inflated item binding, and its photo
 * view is loaded through Coil on every bind.
 */
package com.pelrefen.composition.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.databinding.CommonImagePreviewItemBinding
import javax.inject.Inject

/**
 * 图片预览：每页一张可缩放的图片，地址可以是网络地址或本地路径
 */
class ImagePreviewAdapter @Inject constructor() : BaseQuickAdapter<String, ImagePreviewAdapter.VH>() {

    class VH(val binding: CommonImagePreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * Inflated without attaching, because RecyclerView adds the item view itself.
         */
        return VH(CommonImagePreviewItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A recycled holder is reloaded with the item for its new position.
        holder.binding.photoView.load(item)
    }
}
