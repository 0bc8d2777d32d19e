/*
 * Renders a list of OrderBean rows as user_order_item cards in a RecyclerView through
 * BaseQuickAdapter, and is created by injection. onCreateViewHolder builds one VH per row, and
 * onBindViewHolder fills it from the item's product and order. The order status picks the
 * remaining-count line and the status badge colors, the refundable flag toggles the return view,
 * and the creation and end times are shown as yyyy-MM-dd dates. Every view it touches is set again
 * on each bind, so a recycled holder does not keep another row's state.
 */
package com.pelrefen.module.user.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.getString
import com.pelrefen.module.user.R
import com.pelrefen.module.user.bean.OrderBean
import com.pelrefen.module.user.databinding.UserOrderItemBinding
import javax.inject.Inject

class OrderAdapter @Inject constructor() : BaseQuickAdapter<OrderBean, OrderAdapter.VH>() {

    /**
     * Inflates the row layout from the parent's context without attaching it, so RecyclerView
     * attaches the view itself.
     */
    class VH(parent: ViewGroup, val viewBinding: UserOrderItemBinding = UserOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderBean?) {
        holder.viewBinding.nameView.text = item?.product?.name
        /**
         * Status 2 shows how many uses remain (for example, times 5 and usedTimes 2 give 3) with
         * the highlighted badge. Each branch sets the surplusView visibility and the badge style,
         * so a recycled row cannot keep the previous row's look.
         */
        if (item?.order?.orderStatus == 2) {
            holder.viewBinding.surplusView.text = String.format(getString(R.string.user_remaining_edits)!!, item?.order?.let { it.times - it.usedTimes })
            holder.viewBinding.surplusView.setVisible(true)
            holder.viewBinding.statusView.setTextColor(Color.parseColor("#ffffff"))
            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_43e_corner_4)
        } else if (item?.order?.orderStatus == 5) {
            holder.viewBinding.surplusView.setVisible(false)
            holder.viewBinding.statusView.setTextColor(Color.parseColor("#ff575758"))
            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_ee2_corner_4)
        }else {
            holder.viewBinding.surplusView.setVisible(false)
            holder.viewBinding.statusView.setTextColor(Color.parseColor("#ff575758"))
            holder.viewBinding.statusView.setBackgroundResource(R.drawable.user_bg_ee2_corner_4)
        }
        /**
         * Only refundable equal to 1 shows the return view; any other value, including a missing
         * order, hides it.
         */
        if (item?.order?.refundable == 1) {
            holder.viewBinding.returnView.setVisible(true)
        }else {
            holder.viewBinding.returnView.setVisible(false)
        }
        holder.viewBinding.purchaseTimeView.text = String.format(getString(R.string.user_purchase_time), item?.order?.createTime?.let { DateUtils.getDateFormatString(it, "yyyy-MM-dd") })
        /**
         * Status 4 formats the end date with the user_expire_time1 template; every other status
         * uses user_expire_time.
         */
        if (item?.order?.orderStatus == 4) {
            holder.viewBinding.expireTimeView.text = String.format(getString(R.string.user_expire_time1), item.order?.endTime?.let { DateUtils.getDateFormatString(it, "yyyy-MM-dd") })
        }else {
            holder.viewBinding.expireTimeView.text = String.format(getString(R.string.user_expire_time), item?.order?.endTime?.let { DateUtils.getDateFormatString(it, "yyyy-MM-dd") })
        }
        holder.viewBinding.statusView.text = item?.order?.orderStatusTxt
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
