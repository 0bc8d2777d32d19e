/*
 * Builds a two-type list of collected items, where header rows mark groups and content rows follow
 * them. onItemViewType reads each bean's isSection flag to pick a type. The matching listener then
 * inflates and binds its own view holder: headers show createTimeTxt, and content rows show the
 * title plus the content with its markup tags removed.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelrefen.module.user.bean.CollectBean
import com.pelrefen.module.user.databinding.UserCollectItemViewBinding
import com.pelrefen.module.user.databinding.UserPracticeHeadViewBinding

/**
 * 收藏内容
 */
class CollectAdapter(data: List<CollectBean>) : BaseMultiItemAdapter<CollectBean>(data) {

    class ItemVH(val viewBinding: UserCollectItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: UserPracticeHeadViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)



    companion object {
        /**
         * Arbitrary view type ids; they only need to differ so that onItemViewType can route each
         * bean to the right listener.
         */
        private const val ITEM_TYPE = 10
        private const val SECTION_TYPE = 11
    }

    init {
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<CollectBean, ItemVH> {
            override fun onBind(holder: ItemVH, position: Int, item: CollectBean?) {
                // A null item is skipped, which leaves the holder's previous text in place.
                item ?: return
                holder.viewBinding.nameView.text = item.title
                // Strips the [wave], [/wave] and [br] tags, so "a[wave]b[/wave][br]c" is shown as
                // "abc".
                holder.viewBinding.contentView.text = item.content
                    .replace("[wave]", "")
                    .replace("[/wave]", "")
                    .replace("[br]", "")
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return  ItemVH(
                    UserCollectItemViewBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<CollectBean, HeaderVH> {
            override fun onBind(holder: HeaderVH, position: Int, item: CollectBean?) {
                item ?: return
                holder.viewBinding.header.text = item.createTimeTxt
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return  HeaderVH(
                    UserPracticeHeadViewBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            // Headers take the full row width when the list uses a grid or staggered layout
            // manager.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).onItemViewType { position, list ->
            val item = list[position]
            // For example, a bean with isSection true is bound as a header, and any other bean is
            // bound as a content row.
            if (item.isSection) SECTION_TYPE else ITEM_TYPE
        }
    }
}
