/*
 * Shows a list of SuggestBean entries as two kinds of row: entries flagged isSection become
 * full-width headers showing sectionTitle, and all others show their remark plus a nested
 * six-column image grid when they have file URLs. Both kinds are registered in the init block, and
 * onItemViewType picks the kind for each position from the list.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.other.FullyGridLayoutManager
import com.pelrefen.module.user.bean.SuggestBean
import com.pelrefen.module.user.databinding.UserSuggestHeadViewBinding
import com.pelrefen.module.user.databinding.UserSuggestItemBinding

import javax.inject.Inject

class SuggestListAdapter @Inject constructor() : BaseMultiItemAdapter<SuggestBean>() {
    companion object {
        /**
         * The two type ids only need to differ, since each one selects which listener creates and
         * binds a row.
         */
        private const val ITEM_TYPE = 10
        private const val SECTION_TYPE = 11
    }

    class ItemVH(val viewBinding: UserSuggestItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: UserSuggestHeadViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<SuggestBean, ItemVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(UserSuggestItemBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: ItemVH, position: Int, item: SuggestBean?) {
                // A null item binds nothing and leaves the holder's views as they were.
                if (item == null) return
                holder.viewBinding.contentView.text = item.remark

                if (!item.fileUrls.isNullOrEmpty()) {
                    holder.viewBinding.recyclerView.setVisible(true)
                    holder.viewBinding.recyclerView.run {
                        // Six images fit in each grid row, laid out vertically, so ten URLs fill
                        // one full row and four cells of a second.
                        layoutManager = FullyGridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
                        // Each row gets its own grid adapter, so rows never show each other's images.
                        adapter = SuggestGridImageAdapter().apply { submitList(item.fileUrls) }
                    }
                } else {
                    // Hiding the grid is needed because holders are recycled: a row without images
                    // may reuse a holder whose grid was shown for an earlier row.
                    holder.viewBinding.recyclerView.setVisible(false)
                }
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<SuggestBean, HeaderVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(UserSuggestHeadViewBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: HeaderVH, position: Int, item: SuggestBean?) {
                if (item == null) return
                holder.viewBinding.header.text = item.sectionTitle
            }

            // Returning true makes header rows span every column when the parent list uses a grid
            // or staggered layout.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).onItemViewType { position, list ->
            if (list[position].isSection) {
                SECTION_TYPE
            } else {
                ITEM_TYPE
            }
        }
    }
}
