/*
 * Popup list of refund reasons that opens below a view. The constructor marks the selected item,
 * fills the list and prepares a focusable popup. show sizes and opens it and turns the arrow, and
 * a tap on a row closes the popup before passing that item to onSelected.
 */
package com.pelrefen.composition.common.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.common.bean.RefundReasonBean
import com.pelrefen.composition.common.databinding.CommonSelectDialogBinding
import com.pelrefen.composition.common.databinding.CommonSelectItemBinding

/**
 * 下拉选择菜单：列出选项，勾选 selectedIndex 项，点选后回调并关闭
 */
class CustomDropdownMenu(
    context: Context,
    private val items: List<RefundReasonBean>,
    selectedIndex: Int,
    private val onSelected: (RefundReasonBean) -> Unit
) {

    private val binding = CommonSelectDialogBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        // Writes isCheck into the given beans themselves, true only at selectedIndex; an index
        // outside the list leaves every item unchecked.
        items.forEachIndexed { i, item -> item.isCheck = i == selectedIndex }
        val adapter = ItemAdapter()
        adapter.submitList(items)
        // The popup is dismissed before the callback, so the arrow is already reset when
        // onSelected runs.
        adapter.setOnItemClickListener { _, _, position ->
            popupWindow.dismiss()
            onSelected(items[position])
        }
        binding.rvSelectList.layoutManager = LinearLayoutManager(context)
        binding.rvSelectList.adapter = adapter
        // A background together with isOutsideTouchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
    }

    /**
     * 在 anchor 下方展开，与 anchor 同宽；展开时箭头朝上
     */
    fun show(anchor: View, arrow: ImageView) {
        // Set before each show so the popup matches the anchor's current width.
        popupWindow.width = anchor.width
        arrow.rotation = 180f
        // Replaced on every show, so the reset applies to the arrow passed most recently.
        popupWindow.setOnDismissListener { arrow.rotation = 0f }
        popupWindow.showAsDropDown(anchor)
    }

    class ItemAdapter : BaseQuickAdapter<RefundReasonBean, ItemAdapter.VH>() {

        class VH(val binding: CommonSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(CommonSelectItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: RefundReasonBean?) {
            // A null item shows unchecked and with no text.
            holder.binding.tvSelectCheckbox.isChecked = item?.isCheck == true
            holder.binding.tvSelectText.text = item?.reason
        }
    }
}
