/*
 * Shows a list of GradeBean entries as two row kinds: section headers and selectable grade items.
 * onItemViewType picks the kind for each position from isSection, and each kind has its own
 * listener that creates and binds a binding-backed holder. Item rows are styled from isSelected,
 * and headers adjust their top margin by position. Selection state is read from the beans, so a
 * change to isSelected shows only after that row is bound again.
 */
package com.pelrefen.module.login.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.login.R
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.login.databinding.LoginGradeItemViewBinding
import com.pelrefen.module.login.databinding.LoginGradeSectionHeadBinding

/**
 * 年级 适配器
 */
class GradeAdapter(data:List<GradeBean>): BaseMultiItemAdapter<GradeBean>(data) {
    /**
     * These view type ids are registered through addItemType and returned by onItemViewType, so
     * the two values must stay distinct.
     */
    companion object{
        private const val ITEM_TYPE = 10
        private const val SECTION_TYPE = 11
    }

    init {
        addItemType(ITEM_TYPE, object : OnMultiItemAdapterListener<GradeBean, ItemVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(
                    LoginGradeItemViewBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            override fun onBind(holder: ItemVH, position: Int, item: GradeBean?) {
                // A null item returns early and resets nothing, so a recycled view keeps whatever
                // it showed before.
                if (item ==null) return
                holder.viewBinding.contentView.text = item.name
                // isSelected is nullable, and null falls into the unselected branch.
                if (item.isSelected==true){
                    holder.viewBinding.llView.setBackgroundResource(R.drawable.login_border4_1980ff)
                    holder.viewBinding.contentView.setTextColor(Color.parseColor("#1980FF"))
                    holder.viewBinding.imageView.setVisible(true)
                }else{
                    // Both branches set the background, text color and icon, so a recycled holder
                    // never keeps the other state's styling.
                    holder.viewBinding.llView.setBackgroundResource(R.drawable.login_border4_9c9ca0)
                    holder.viewBinding.contentView.setTextColor(Color.parseColor("#262627"))
                    holder.viewBinding.imageView.setVisible(false)
                }
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<GradeBean, HeaderVH> {
            // Returning true makes each header take a whole row when the list is shown in a grid.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(
                    LoginGradeSectionHeadBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            override fun onBind(holder: HeaderVH, position: Int, item: GradeBean?) {
                if (item ==null) return
                // The header at position 0 has its top margin cleared so the list starts flush
                // with the top; other headers get the layout's original margin back.
                val mLayoutParams = holder.viewBinding.headView.layoutParams as ViewGroup.MarginLayoutParams
                // The tag keeps the holder's original top margin from its first bind. For example,
                // a margin of 16 is stored, set to 0 at position 0, and set back to 16 when the
                // holder is reused at position 5.
                if (holder.viewBinding.headView.tag == null) holder.viewBinding.headView.tag = mLayoutParams.topMargin
                mLayoutParams.topMargin = if (position==0) 0 else holder.viewBinding.headView.tag as Int
                // Assigning the params back applies the changed margin to the view.
                holder.viewBinding.headView.layoutParams = mLayoutParams
                holder.viewBinding.header.text = item.name
            }
        }).onItemViewType { position, list ->
            if (list[position].isSection){
                SECTION_TYPE
            }else{
                ITEM_TYPE
            }
        }
    }

    /**
     * The holders expose their bindings so onBind can reach the child views directly.
     */
    class ItemVH(val viewBinding: LoginGradeItemViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: LoginGradeSectionHeadBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
