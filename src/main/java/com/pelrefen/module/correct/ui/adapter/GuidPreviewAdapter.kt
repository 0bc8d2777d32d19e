/*
 * Binds guide entries into a list, showing each entry's title and content text and loading its
 * image into the item's image view with Coil.
 */
package com.pelrefen.module.correct.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.module.correct.bean.GuideBean
import com.pelrefen.module.correct.databinding.CorrectGuidPreviewItemBinding
import javax.inject.Inject

class GuidPreviewAdapter @Inject constructor() : BaseQuickAdapter<GuideBean, GuidPreviewAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: GuideBean?) {
        with(holder.binding) {
            titleView.setText(item?.title)
            contentView.setText(item?.content)
            // img must be non-null, because the !! throws a NullPointerException for a null item
            // or image, while a null title or content is passed to setText as it is.
            imageView.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(item?.img!!).target(it).build()
                )
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(CorrectGuidPreviewItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    class VH(var binding: CorrectGuidPreviewItemBinding) : RecyclerView.ViewHolder(binding.root)
}
