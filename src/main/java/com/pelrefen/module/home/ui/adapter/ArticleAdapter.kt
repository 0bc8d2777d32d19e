/*
 * Binds each article row with its title, a preview with markup markers and newlines removed, an
 * optional heat label, a divider, and a flow of tag chips. Each VH inflates its own row binding. A
 * fresh tag adapter is built on every bind from that article's tag list.
 */
package com.pelrefen.module.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.module.home.R
import com.pelrefen.module.home.bean.ArticleBean
import com.pelrefen.module.home.databinding.HomeArticleItemBinding
import com.volley.library.flowtag.adapter.BaseFlowAdapter
import com.volley.library.flowtag.adapter.BaseTagHolder
import javax.inject.Inject

class ArticleAdapter @Inject constructor() : BaseQuickAdapter<ArticleBean, ArticleAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ArticleBean?) {
        holder.viewBinding.titleView.text = item?.title
        // Strip the rich-text markers and line breaks from the preview text
        holder.viewBinding.contentView.text = item?.content
            ?.replace("[wave]", "")
            ?.replace("[/wave]", "")
            ?.replace("[br]", "")
            ?.replace("\n", "")
        holder.viewBinding.tagView.setTagShowMode(1)
        // Example: a hot value of "120" shows 热度120, while a null or empty value hides the label.
        if (item?.hot?.isNotEmpty() == true) {
            holder.viewBinding.fireView.setVisible(true)
            holder.viewBinding.fireView.text = "热度" + (item.hot ?: "0")
        } else {
            holder.viewBinding.fireView.setVisible(false)
        }
        // The divider under a row is hidden only for the row at the adapter's last position, so
        // the list does not end with a separator.
        if (position == itemCount - 1) {
            holder.viewBinding.view.visibility = View.GONE
        } else {
            holder.viewBinding.view.visibility = View.VISIBLE
        }
        // A new tag adapter is created on each bind, so a recycled row always shows the current
        // article's tags rather than the previous one's.
        holder.viewBinding.tagView.setAdapter(object : BaseFlowAdapter<ArticleBean.Tag, BaseTagHolder>(
            R.layout.home_adapter_tag_item,
            item?.tagVOList
        ) {
            override fun convert(tagHelper: BaseTagHolder, item: ArticleBean.Tag?) {
                tagHelper.setText(R.id.tag_item, item?.tagName)
            }

            override fun onBindViewHolder(holder: BaseTagHolder, position: Int) {
                // Here item is the outer article, because convert's parameter is not in scope, so
                // position indexes into that article's tagVOList.
                holder.getView<TextView>(R.id.tag_item).text = item?.tagVOList?.get(position)?.tagName
            }
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates the row against parent without attaching it, so
     * onCreateViewHolder only needs to pass parent.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: HomeArticleItemBinding = HomeArticleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
