/*
 * Shows practice records in a RecyclerView as a mix of section headers and entries through
 * BaseMultiItemAdapter. The init block registers one listener per view type, and each listener
 * creates its own binding-backed holder and binds PracticeBean data into it. onItemViewType routes
 * each position to a listener by the item's isSection flag. Entries show their content and a grade
 * badge whose background depends on the grade text. Headers show a date label and get a top gap
 * unless they are the first row.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.PracticeBean
import com.pelrefen.module.user.databinding.UserPracticeHeadViewBinding
import com.pelrefen.module.user.databinding.UserPracticeItemViewBinding
import javax.inject.Inject

class PracticeAdapter @Inject constructor() : BaseMultiItemAdapter<PracticeBean>() {

    companion object {
        /**
         * These keys must match the values returned by onItemViewType below: ITEM_TYPE is for
         * entries and SECTION_TYPE is for headers.
         */
        private const val ITEM_TYPE = 10
        private const val SECTION_TYPE = 11
    }

    class HeaderVH(val viewBinding: UserPracticeHeadViewBinding): RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: UserPracticeItemViewBinding): RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(ITEM_TYPE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PracticeBean, ItemVH>{
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemVH {
                return ItemVH(UserPracticeItemViewBinding.inflate(LayoutInflater.from(context),parent,false))
            }

            override fun onBind(holder: ItemVH, position: Int, item: PracticeBean?) {
                onBindItem(holder, position, item)
            }

            private fun onBindItem(holder: ItemVH, position: Int, item: PracticeBean?) {
                if (item == null) return
                holder.viewBinding.contentView.text = item.content
                holder.viewBinding.statusView.text = item.grade
                // A null or empty grade hides the badge. Otherwise the badge is shown and its
                // background is picked from the grade text, and any unlisted grade falls back to
                // the same background as the first case.
                if (item.grade.isNullOrEmpty()) {
                    holder.viewBinding.statusView.setVisible(false)
                }else {
                    holder.viewBinding.statusView.setVisible(true)
                    when (item.grade) {
                        "优秀" -> {
                            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_43e_corner_4)
                        }
                        "良好" -> {
                            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_0ff_corner_4)
                        }
                        "待提升" -> {
                            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_343_corner_4)
                        }
                        else -> {
                            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_43e_corner_4)
                        }
                    }
                }
            }
        })
            .addItemType(SECTION_TYPE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PracticeBean, HeaderVH>{
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    return HeaderVH(UserPracticeHeadViewBinding.inflate(LayoutInflater.from(context),parent,false))
                }

                override fun onBind(holder: HeaderVH, position: Int, item: PracticeBean?) {
                    onBindHeader(holder, position, item)
                }

                // Headers span the full row width when the list uses a multi-column layout.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

                private fun onBindHeader(holder: HeaderVH, position: Int, item: PracticeBean?) {
                    if (item == null) return

                    val params = holder.viewBinding.header.layoutParams as ViewGroup.MarginLayoutParams
                    // 32dp above every header except the first, converted to px
                    params.topMargin = ((if (position != 0) 32 else 0) * context.resources.displayMetrics.density + 0.5f).toInt()
                    holder.viewBinding.header.layoutParams = params
                    // A header whose createTime falls today gets a fixed label; all other headers
                    // use the preformatted createTimeTxt.
                    if (DateUtils.isTimestampToday(item.createTime)) {
                        holder.viewBinding.header.text = "今天"
                    }else {
                        holder.viewBinding.header.text = item.createTimeTxt
                    }
                }
            })
            .onItemViewType { position, list ->
                if (list[position].isSection) {SECTION_TYPE }else {ITEM_TYPE}
            }
    }

}
