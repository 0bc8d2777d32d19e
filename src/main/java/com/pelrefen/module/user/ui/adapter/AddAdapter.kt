/*
 * A single-item adapter whose one row is the inflated UserAddView layout. Binding does nothing, so
 * the row looks the same whatever item is set.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.pelrefen.module.user.databinding.UserAddViewBinding

/**意见反馈 添加图片按钮*/
class AddAdapter : BaseSingleItemAdapter<Any, AddAdapter.VH>() {

    class VH(val binding: UserAddViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * The view is not attached to the parent here, because RecyclerView adds it itself. The
         * parent is passed so that layout params resolve.
         */
        return VH(UserAddViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {
    }
}
