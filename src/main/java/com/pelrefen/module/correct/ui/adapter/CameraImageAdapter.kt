/*
 * Binds camera media items into a list, giving each one a position label and a rounded thumbnail
 * that Coil loads asynchronously. The label depends on whether the first item in the list is a
 * question. The image source depends on whether the media's available path is a content URI.
 */
package com.pelrefen.module.correct.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.module.correct.databinding.CorrectCameraImageItemBinding
import com.luck.picture.lib.config.PictureMimeType
import javax.inject.Inject

class CameraImageAdapter @Inject constructor() : BaseQuickAdapter<ExtendedLocalMedia, CameraImageAdapter.VH>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ExtendedLocalMedia?) {

        val density = context.resources.displayMetrics.density

        // flag tells whether the first item in the current list is a question.
        flag = items.firstOrNull()?.isTopic == true
        // With a leading question, question items read "试题" and the others read "内容" plus their
        // raw position, so positions 0, 1 and 2 read 试题, 内容1 and 内容2; without one, labels start at
        // 内容1.
        if (flag) {
            if (item?.isTopic == true) holder.binding.posView.text = "试题" else holder.binding.posView.text = "内容$position"
        } else {
            holder.binding.posView.text = "内容${position + 1}"
        }

        // Content URIs are parsed into a Uri and loaded from availablePath, and other items load
        // from path; the 2 dp corner radius is 6 px at density 3.
        if (PictureMimeType.isContent(item?.localMedia?.availablePath)) {
            holder.binding.fiv.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context)
                        .data(Uri.parse(item?.localMedia?.availablePath))
                        .target(it)
                        .crossfade(true)
                        .transformations(RoundedCornersTransformation(2f * density))
                        .build()
                )
            }
        } else {
            holder.binding.fiv.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context)
                        .data(item?.localMedia?.path)
                        .target(it)
                        .crossfade(true)
                        .transformations(RoundedCornersTransformation(2f * density))
                        .build()
                )
            }
        }
    }

    /**
     * Only read within onBindViewHolder, where it is recomputed before each use.
     */
    private var flag: Boolean = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(CorrectCameraImageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class VH(var binding: CorrectCameraImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
