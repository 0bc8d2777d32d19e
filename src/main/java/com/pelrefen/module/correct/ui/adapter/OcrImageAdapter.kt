/*
 * Shows picked media items as thumbnails in a list, loading each image with Coil using a 4-pixel
 * corner radius and a crossfade. For each item, onBindViewHolder picks the load source: a content
 * string is parsed into a Uri, and anything else falls back to the media path. The quick-adapter
 * base class supplies items and calls onCreateViewHolder before any bind.
 */
package com.pelrefen.module.correct.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.module.correct.databinding.CorrectOcrImageItemBinding
import com.luck.picture.lib.config.PictureMimeType

import javax.inject.Inject

class OcrImageAdapter @Inject constructor() : BaseQuickAdapter<ExtendedLocalMedia, OcrImageAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ExtendedLocalMedia?) {
        val availablePath: String? = item?.localMedia?.availablePath
        // Only the content-scheme case uses availablePath. The fallback loads localMedia.path, so
        // an item whose two paths differ is shown from path.
        if (PictureMimeType.isContent(availablePath)) {
            // Parsing gives Coil a Uri, which it resolves through the content resolver instead of
            // treating the string as a file path.
            holder.binding.fiv.load(Uri.parse(availablePath)) {
                crossfade(true)
                transformations(RoundedCornersTransformation(4f))
            }
        } else {
            holder.binding.fiv.load(item?.localMedia?.path) {
                crossfade(true)
                transformations(RoundedCornersTransformation(4f))
            }
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = CorrectOcrImageItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return VH(binding)
    }

    class VH(var binding: CorrectOcrImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
