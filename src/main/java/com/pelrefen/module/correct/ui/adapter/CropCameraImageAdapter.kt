/*
 * Binds media items for the crop screen's strip and marks one selected position with a visible
 * placeholder view. setSelectedItem updates the index and rebinds the whole list, so the old
 * marker disappears and the new one appears. Labels and rounded Coil thumbnails follow the same
 * rules as CameraImageAdapter.
 */
package com.pelrefen.module.correct.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.module.correct.databinding.CorrectCropCameraImageItemBinding
import com.luck.picture.lib.config.PictureMimeType
import javax.inject.Inject

 class CropCameraImageAdapter @Inject constructor():BaseQuickAdapter<ExtendedLocalMedia,CropCameraImageAdapter.VH>() {
 /**
  * Starts at 0, so the first item is marked until another index is set; an index outside the list
  * marks no item.
  */
 private var selectedItemIndex = 0

     fun setSelectedItem(index: Int) {
         selectedItemIndex = index
         // A full rebind is needed because both the old and the new position must change their
         // placeholder visibility.
         notifyDataSetChanged()
     }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ExtendedLocalMedia?) {
        holder.binding.placeHolder.isVisible = selectedItemIndex==position
        // flag is read from the current first item on every bind. A leading
        // question item is labelled "试题" and the rest count from their position; otherwise
        // counting starts at 1.
        flag = items.firstOrNull()?.isTopic == true

            if (flag){ if(item?.isTopic == true) holder.binding.posView.text = "试题" else holder.binding.posView.text="内容$position" }else{
                holder.binding.posView.text = "内容${position+1}"
            }
        // Content URIs load from availablePath as a parsed Uri and other items load from path; the
        // 2 dp corner radius becomes 6 px at density 3.
        if (PictureMimeType.isContent(item?.localMedia?.availablePath)) {
            val density = context.resources.displayMetrics.density
            holder.binding.fiv.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(Uri.parse(item?.localMedia?.availablePath)).target(it).crossfade(true).transformations(RoundedCornersTransformation(2f * density)).build()
                )
            }
        } else {
            val density = context.resources.displayMetrics.density
            holder.binding.fiv.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(item?.localMedia?.path).target(it).crossfade(true).transformations(RoundedCornersTransformation(2f * density)).build()
                )
            }
        }
    }
     /**
      * Recomputed on every bind before it is read.
      */
     private var flag :Boolean = false
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(CorrectCropCameraImageItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }



    class VH (var binding: CorrectCropCameraImageItemBinding):RecyclerView.ViewHolder(binding.root)
}
