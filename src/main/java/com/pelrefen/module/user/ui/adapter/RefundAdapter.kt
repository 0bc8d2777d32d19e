/*
 * Binds each OrderBean into a refund list row: the product name, the purchase and expiry dates
 * rendered as year-month-day inside string templates, the order status text, and the refund amount
 * with its currency sign drawn smaller. VH inflates its own binding from the parent when it is
 * constructed, so onCreateViewHolder only has to call its constructor.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.getString
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.databinding.UserRefundItemBinding

import javax.inject.Inject

class RefundAdapter @Inject constructor() : BaseQuickAdapter<OrderBean, RefundAdapter.VH>() {

    /**
     * The default binding is inflated with attachToRoot false, because RecyclerView attaches the
     * item view itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: UserRefundItemBinding = UserRefundItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderBean?) {
        holder.viewBinding.nameView.text = item?.product?.name
        holder.viewBinding.purchaseTimeView.text =
            String.format(getString(R.string.user_purchase_time), item?.order?.let { DateUtils.getDateFormatString(it.createTime, "yyyy-MM-dd") })
        holder.viewBinding.expireTimeView.text =
            String.format(getString(R.string.user_expire_time1), item?.order?.let { DateUtils.getDateFormatString(it.endTime, "yyyy-MM-dd") })
        holder.viewBinding.statusView.text = item?.order?.orderStatusTxt

        val formatString = String.format(getString(R.string.user_refund_amount),item?.order?.refundPrice)
        val spannableString = SpannableString(formatString)
        val index = formatString.indexOf("\u00A5")
        if (index != -1) {
            val relativeSizeSpan = RelativeSizeSpan(.8f)
            spannableString.setSpan(relativeSizeSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.viewBinding.surplusView.text = spannableString
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
