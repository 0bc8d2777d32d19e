/*
 * Builds a grade-picker dialog that lists GradeBean rows in a RecyclerView, with section headers
 * and selectable grade items, plus a back button and a region label. setGradeData marks the
 * preselected id and hands the same bean objects to the adapter. A tap on an item moves the
 * isSelected flag, redraws the list and reports the grade's name and id to the listener without
 * closing the dialog. The region text is pushed in from outside: showRegion only asks the listener
 * to supply it, and updateRegionText or setRegionData then shows it.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.home.R
import com.pelrefen.module.home.databinding.HomeGradeItemViewBinding
import com.pelrefen.module.home.databinding.HomeGradeSectionHeadBinding

class GradeDialog {
    interface OnListener {
        fun onGradeSelected(dialog: BaseDialog?, grade: String, id: Int)
        fun onCancel(dialog: BaseDialog?) {}
        /**
         * Default no-op; the builder does not open any region picker itself, it only forwards the
         * tap here.
         */
        fun showRegion(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {
        private val backView by lazy { findViewById<LinearLayout>(R.id.backView) }
        private val regionView by lazy { findViewById<TextView>(R.id.regionView) }
        private val recyclerView by lazy {
            findViewById<RecyclerView>(
                R.id.recyclerView
            )
        }
        /**
         * Created eagerly, so item clicks can be wired in init before any data arrives.
         */
        private val adapter = GradeAdapter()
        /**
         * Must be the very list given to the adapter, because click positions from the adapter
         * index into it.
         */
        private var gradeList: List<GradeBean> = emptyList()
        private var listener: OnListener? = null

        /**
         * Id of the last tapped grade item; it stays -1 until a tap happens.
         */
        private var educationLevel = -1
        private var regionText: String? = null
        /**
         * Returns only what updateRegionText stored; setRegionData changes the label but not this
         * value.
         */
        fun getRegionText(): String? {
            return regionText
        }

        init {
            setContentView(R.layout.home_dialog_select_grade)
            setOnClickListener(backView)
            setOnClickListener(regionView)
            recyclerView?.adapter = adapter
            // Registering itself makes the empty onShow and onDismiss below receive the dialog's
            // show and dismiss events.
            addOnShowListener(this)
            addOnDismissListener(this)
            //点击监听
            adapter.setOnItemClickListener { adapter, _, position ->
                if (!gradeList[position].isSection) {
                    educationLevel = gradeList[position].id
                    // Clearing every flag before setting one keeps at most one item selected.
                    for (gradeBean in gradeList) {
                        gradeBean.isSelected = false
                    }
                    gradeList[position].isSelected = true
                    // A full rebind is used because two rows change: the old selection and the new
                    // one.
                    adapter.notifyDataSetChanged()
                    listener?.onGradeSelected(getDialog(), gradeList[position].name,gradeList[position].id)
                }
            }
        }

        /**
         * [Runnable]
         */
        override fun run() {
            if (isShowing()) {
                dismiss()
            }
        }

        /**
         * [BaseDialog.OnShowListener]
         */
        override fun onShow(dialog: BaseDialog?) {

        }

        override fun onClick(view: View) {
            // Back dismisses before the cancel callback, so onCancel sees a closing dialog.
            if (view === backView) {
                dismiss()
                listener?.onCancel(getDialog())
            } else if (view == regionView) {
                // Region taps leave the dialog open so the label can be updated once a region is
                // chosen.
                listener?.showRegion(getDialog())
            }
        }

        /**
         * [BaseDialog.OnDismissListener]
         */
        override fun onDismiss(dialog: BaseDialog?) {

        }

        /**
         * A null list throws at data!!, so callers must pass a list. Each bean is flagged by
         * matching its id: with ids 3, 5 and 7 and gradeSelectedId 5, only the middle one is
         * selected, and the default of -1 selects none unless some bean has id -1.
         */
        fun setGradeData(data: List<GradeBean>?,gradeSelectedId:Int? = -1): Builder {
            gradeList = data!!
            data.forEach {
                it.isSelected = it.id == gradeSelectedId
            }
            // The adapter holds the same bean objects that the click handler later mutates.
            adapter.submitList(data)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }


        /**
         * Both stores the region for getRegionText and shows it on the label.
         */
        fun updateRegionText(region:String):Builder{
            regionText = region
            regionView?.text = regionText
            return this
        }

        fun setRegionData(regionText: String): Builder {
            // An empty string or the literal text "null" counts as no region and shows the
            // placeholder prompt instead.
            if (regionText.isEmpty() || regionText == "null") {
                regionView?.text = "请选择"
            } else {
                regionView?.text = regionText
            }
            return this
        }
    }

    /**
     * Maps each GradeBean to one of two layouts: rows with isSection set become header rows and
     * all other rows become selectable grade items, the choice made by the onItemViewType callback
     * at the end of init.
     */
    class GradeAdapter : BaseMultiItemAdapter<GradeBean>() {
        companion object {
            private const val ITEM_TYPE = 10
            private const val SECTION_TYPE = 11
        }

        init {
            addItemType(
                ITEM_TYPE,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<GradeBean, ItemVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemVH {
                        return ItemVH(
                            HomeGradeItemViewBinding.inflate(LayoutInflater.from(context),
                                parent,
                                false)
                        )
                    }

                    // Selection is drawn from item.isSelected alone, so the row's border, text
                    // colour and check-image visibility follow the flag after each rebind.
                    override fun onBind(holder: ItemVH, position: Int, item: GradeBean?) {
                        if (item == null) return
                        holder.viewBinding.contentView.text = item.name
                        if (item.isSelected==true){
                            holder.viewBinding.llView.setBackgroundResource(R.drawable.home_border8_1980ff)
                            holder.viewBinding.contentView.setTextColor(Color.parseColor("#1980FF"))
                            holder.viewBinding.imageView.setVisible(true)
                        }else{
                            holder.viewBinding.llView.setBackgroundResource(R.drawable.home_border8_9c9ca0)
                            holder.viewBinding.contentView.setTextColor(Color.parseColor("#262627"))
                            holder.viewBinding.imageView.setVisible(false)
                        }
                    }

                })
                .addItemType(
                    SECTION_TYPE,
                    object : BaseMultiItemAdapter.OnMultiItemAdapterListener<GradeBean, HeaderVH> {
                        // Returning true makes a header span the full row width when the list uses
                        // a grid or staggered layout.
                        override fun isFullSpanItem(itemType: Int): Boolean {
                            return true
                        }

                        override fun onCreate(
                            context: Context,
                            parent: ViewGroup,
                            viewType: Int
                        ): HeaderVH {
                            return HeaderVH(
                                HomeGradeSectionHeadBinding.inflate(LayoutInflater.from(context),
                                    parent,
                                    false)
                            )
                        }

                        override fun onBind(holder: HeaderVH, position: Int, item: GradeBean?) {
                            if (item == null) return
                            holder.viewBinding.header.text = item.name
                        }
                    }
                )
                .onItemViewType { position, list -> if (list[position].isSection) SECTION_TYPE else ITEM_TYPE }

        }

        /**
         * Wraps the view binding so onBind can reach the item's named views directly.
         */
        class ItemVH(val viewBinding: HomeGradeItemViewBinding) : RecyclerView.ViewHolder(
            viewBinding.root
        )

        class HeaderVH(val viewBinding: HomeGradeSectionHeadBinding) : RecyclerView.ViewHolder(
            viewBinding.root
        )


    }
}
