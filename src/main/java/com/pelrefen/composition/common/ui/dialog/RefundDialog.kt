/*
 * Shows a refund dialog that lists the orders being refunded, totals their product prices and lets
 * the user pick a refund reason from a dropdown before confirming. Builder inflates the layout,
 * wires clicks on the back row, the refund button and the reason row, and passes the order list to
 * the nested adapter. Picking a reason stores its id in refundType, which must be set before the
 * confirm path runs. Confirm hands the first order's id and that id to OnListener, so
 * setRefundData should be given at least one order first.
 */
package com.pelrefen.composition.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.bean.RefundOrderBean
import com.pelrefen.composition.common.bean.RefundReasonBean
import com.pelrefen.composition.common.databinding.CommonRefundItemViewBinding
import com.pelrefen.composition.common.utils.toast

/**
 *退款弹窗
 * */
class RefundDialog {

        /**
         * Binds each RefundOrderBean to one row showing product name, purchase date and paid
         * price.
         */
        class RecyclerViewAdapter :
            BaseQuickAdapter<RefundOrderBean, RecyclerViewAdapter.VH>() {

            /**
             * The binding default inflates from the parent's context with attachToParent false,
             * since RecyclerView attaches the row itself.
             */
            class VH(
                parent: ViewGroup,
                val binding: CommonRefundItemViewBinding = CommonRefundItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false)
            ) : RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): VH {
                return VH(parent)
            }

            override fun onBindViewHolder(holder: VH, position: Int, item: RefundOrderBean?) {
                val nameView = holder.binding.name
                nameView.text = item?.product?.name
                val timeView = holder.binding.time
                // The !! requires item, its order and createTime to be non-null; a null anywhere
                // in that chain throws here.
                val dd = item?.order?.createTime!!
                timeView.text = "购买时间：${DateUtils.getDateFormatString(dd,"yyyy-MM-dd")}"
                val moneyView = holder.binding.money
                moneyView.text = item?.order?.payPrice
            }

    }


        class Builder(context: Context) :
            BaseDialog.Builder<Builder>(context) {

            /**
             * Lazy lookups defer findViewById until first use, which in init happens only after
             * setContentView has set the layout.
             */
            private val tv_head_instructions: TextView? by lazy { findViewById(R.id.tv_head_instructions) }
            private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
            private val popView: ConstraintLayout? by lazy { findViewById(R.id.popView) }
            private val tv_reason: TextView? by lazy { findViewById(R.id.tv_reason) }
            private val arrowView: ImageView? by lazy { findViewById(R.id.arrowView) }
            private val refundPrice: TextView? by lazy { findViewById(R.id.refundPrice) }
            private val refundBtn: TextView? by lazy { findViewById(R.id.refundBtn) }
            private val tv_foot_txt: TextView? by lazy { findViewById(R.id.tv_foot_txt) }
            private val backView: LinearLayout? by lazy { findViewById(R.id.backView) }
            private val tv1: TextView? by lazy { findViewById(R.id.tv1) }
            private val tvBefore: TextView? by lazy { findViewById(R.id.tvBefore) }

            private val adapter: RecyclerViewAdapter = RecyclerViewAdapter()
            private var refundList = emptyList<RefundOrderBean>()
            private var reasonData = emptyList<RefundReasonBean>()
            private var listener: RefundDialog.OnListener? = null
            /**
             * -1 means no reason chosen yet; onClick treats any negative value as unselected.
             */
            private var refundType: Int = -1


            init {
                // Must run before the setOnClickListener calls below, because those touch the lazy
                // views and would find nothing without a layout.
                setContentView(R.layout.common_refund_dialog)
                setOnClickListener(backView)
                setOnClickListener(refundBtn)
                setOnClickListener(popView)

                recyclerView?.layoutManager = LinearLayoutManager(context)
                recyclerView?.adapter = adapter

            }

            fun setListener(listener: RefundDialog.OnListener?): RefundDialog.Builder {
                this.listener = listener
                return this
            }

            /**
             * Replaces the shown orders and sums product.price into the total, e.g. prices 10.0
             * and 20.0 display as "30.0" via Double.toString.
             */
            fun setRefundData(data:List<RefundOrderBean>):Builder{
                refundList =  data
                adapter.submitList(data)
                // Forces every row to rebind after the new list is submitted.
                adapter.notifyDataSetChanged()
                var totalAmount: Double = 0.0
                for (item in refundList) {
                    totalAmount += (item.product.price)
                }
                refundPrice?.setText(totalAmount.toString())
                return this
            }

            fun setRefundReason(data: List<RefundReasonBean>):Builder{
                reasonData = data
                return this
            }

            override fun onClick(v: View) {
                when(v.id){
                    R.id.backView -> {
                        // The dialog is dismissed first, then onCancel is notified with it.
                        dismiss()
                        if (listener != null) {
                            listener!!.onCancel(dialog)
                        }
                    }
                    R.id.refundBtn -> {
                        // Blocks confirming until a reason has been picked, showing a toast
                        // instead.
                        if (refundType<0){
                            toast(context,"请选择退款原因")
                        }else{
                            dismiss()
                            // Only the first order's id is reported, even when several orders are
                            // listed.
                            listener?.onConfirm(dialog, refundList[0].order.orderId,refundType);
                        }
                    }
                    R.id.popView ->{
                        // The menu is built from this fixed list of four reasons with ids 1 to 4.
                        val list = listOf(
                            RefundReasonBean(1,"批改功能不好用"),
                            RefundReasonBean(2,"买错了"),
                            RefundReasonBean(3,"不想要了"),
                            RefundReasonBean(4,"其他"))

                        // Gives -1 when refundType matches no reason, as on the first open,
                        // otherwise the position of the current choice.
                        val index = list.indexOfFirst { it.id == refundType }
                        val ivTriangle = findViewById<ImageView>(R.id.arrowView)
                        val textView = findViewById<ConstraintLayout>(R.id.popView)
                        // On selection the hint is hidden, the label restyled, the reason text
                        // shown, its id stored, the button enabled and the listener told.
                        val menu: CustomDropdownMenu = CustomDropdownMenu(this.context,list,index) { selectedItem->
                            tvBefore?.setVisible(false)
                            tv1?.setTextColor(Color.parseColor("#575758"))
                            tv1?.text = "退款原因："

                            tv_reason?.text = selectedItem.reason
                            refundType = selectedItem.id
                            refundBtn?.setEnabled(true)
                            listener?.refundType(dialog, selectedItem.id)
                        }
                        // The menu is shown, anchored to the reason row and arrow, only when both
                        // views exist in the layout.
                        if (textView!=null && ivTriangle!=null){
                            menu.show(textView, ivTriangle)
                        }

                    }
                }
            }
        }

        /**
         * onCancel has an empty default body, so implementers need only supply onConfirm and
         * refundType.
         */
        interface OnListener {

            /**
             * 点击确定时回调
             */
            fun onConfirm(dialog: BaseDialog?, orderId: String,refundType:Int)
            /**
             * Called each time the user picks a reason, before any confirm.
             */
            fun refundType(dialog: BaseDialog?, refundType:Int)

            /**
             * 点击取消时回调
             */
            fun onCancel(dialog: BaseDialog?) {}

        }
}
