/*
 * Shows picked LocalMedia images as rounded, crossfading Coil thumbnails for the feedback form;
 * each cell chooses its image source from the media's paths.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.module.user.databinding.UserGridImageItemBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject

/**意见反馈图片适配器*/
class GridImageAdapter @Inject constructor() :
    BaseQuickAdapter<LocalMedia, GridImageAdapter.VH>() {

    class VH(var binding: UserGridImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(UserGridImageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LocalMedia?) {
        val localPath = item?.availablePath
        // An uncompressed item whose available path is a content URI is loaded as a parsed Uri;
        // every other item, compressed files included, is loaded from item.path.
        if (PictureMimeType.isContent(localPath) && !item?.isCompressed!!) {
            holder.binding.fiv.load(Uri.parse(localPath)) {
                crossfade(true)
                // Coil's corner radius is in pixels, so the rounding is 8 px whatever the screen
                // density.
                transformations(RoundedCornersTransformation(8f))
            }
        } else {
            holder.binding.fiv.load(item?.path) {
                crossfade(true)
                transformations(RoundedCornersTransformation(8f))
            }
        }
    }


}
