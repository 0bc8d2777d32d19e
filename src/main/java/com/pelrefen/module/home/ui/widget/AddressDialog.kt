/*
 * Shows a region picker dialog that lists regions grouped by first letter, lets the user jump
 * through them with a letter index bar, and filters them with a search box. The Builder owns one
 * region list, set by setRegionData, which feeds both the main list and the search. Scrolling the
 * main list highlights the matching index letter, and tapping a letter scrolls to the first region
 * under it. Typing fills a second result list, but that list only replaces the main one when the
 * search button is pressed. Picking a row in either list reports the region's name and id to the
 * listener and closes the dialog.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.invisible
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.ClearEditText
import com.pelrefen.composition.base.widget.IndexBar
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.home.R
import com.pelrefen.module.home.databinding.HomeAddressItemViewBinding
import com.pelrefen.module.home.databinding.HomeAddressSearchItemViewBinding

class AddressDialog {

    interface OnListener {

        fun onCancel(dialog: BaseDialog?) {}

        /**
         * Called with the tapped row's name and id, before the dialog is dismissed.
         */
        fun onSelected(dialog: BaseDialog?, region: String, id: Int)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), Runnable,
        BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        private var listener: OnListener? = null
        /**
         * Each view is looked up lazily on first access, so the init block sets the content view
         * before it touches any of them.
         */
        private val closeView: LinearLayout? by lazy { findViewById(R.id.closeView) }
        private val clearEditText: ClearEditText? by lazy { findViewById(R.id.clearEditText) }

        private val btnSearchView: TextView? by lazy { findViewById(R.id.btnSearchView) }
        private val rlAddressView: ConstraintLayout? by lazy { findViewById(R.id.rlAddressView) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
        private val indexView: IndexBar? by lazy { findViewById(R.id.indexView) }

        private val recyclerResultView: RecyclerView? by lazy { findViewById(R.id.recyclerResultView) }

        /**
         * Declared above init so that it already exists when init attaches it and registers its
         * click listener.
         */
        private val adapter = RecyclerViewAdapter()

        private val resultAdapter = ResultAdapter()

        /**
         * Shared by the index jump, the scroll sync and the search, and empty until setRegionData
         * is called.
         */
        private var regionList: List<RegionBean> = emptyList()

        init {
            setContentView(R.layout.home_region_dialog)
            setOnClickListener(closeView)

            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter

            recyclerResultView?.layoutManager = LinearLayoutManager(context)
            resultAdapter.isEmptyViewEnable = true
            resultAdapter.setEmptyViewLayout(context, R.layout.common_empty_view)
            recyclerResultView?.adapter = resultAdapter

            addOnShowListener(this)
            addOnDismissListener(this)

            indexView?.onIndexSelected = {
                val _position = regionList.indexOfFirst { regionBean -> regionBean.firstLetter == it }

                if (_position != -1) {
                    (recyclerView?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(_position, 0)
                }
            }

            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val _position =
                        (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // -1 while the list is empty.
                    if (_position < 0) return
                    // The visible position can index regionList directly because setRegionData
                    // submits that same list to the adapter.
                    val firstLetter = regionList[_position].firstLetter
                    indexView?.setSelectedIndex(firstLetter)
                }
            })

            clearEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty box hides the search button and brings back the full list.
                    if (s.isNullOrEmpty()) {
                        println("输入框没有内容")
                        btnSearchView?.setVisible(false)
                        if (!rlAddressView?.isVisible!!) {
                            rlAddressView?.setVisible(true)
                        }
                    } else {
                        println("输入框有内容")
                        btnSearchView?.setVisible(true)
                        // Results go to the result adapter only; recyclerResultView is made
                        // visible by the search button, not by typing.
                        val list = search(s.toString(), regionList)

                        resultAdapter.submitList(list)
                    }
                }
            })

            btnSearchView?.setOnSingleClickListener {
                hideKeyboard(clearEditText)

                // Toggles between the full list and the results based on whether the box holds
                // text when the button is pressed.
                if (clearEditText?.text.toString().isEmpty()) {
                    rlAddressView?.setVisible(true)
                    recyclerResultView?.setVisible(false)
                } else {
                    rlAddressView?.setVisible(false)
                    recyclerResultView?.setVisible(true)
                }
            }

            adapter.setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    it.name?.let { name ->
                        adapter.getItem(position)?.let {
                            // The listener is called before dismiss, so it runs while the dialog
                            // is still showing.
                            listener?.onSelected(getDialog(), name, it.id)
                            dismiss()
                        }
                    }
                }
            }

            resultAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    it.name?.let { name ->
                        adapter.getItem(position)?.let {
                            // Same behaviour as the main list, but position refers to the filtered
                            // results.
                            listener?.onSelected(getDialog(), name, it.id)
                            dismiss()
                        }
                    }
                }
            }
        }

        override fun onClick(view: View) {
            // Only closeView is handled: the dialog is dismissed first, then onCancel is called.
            if (view == closeView) {
                dismiss()
                listener?.onCancel(getDialog())
            }
        }

        override fun onShow(dialog: BaseDialog?) {

        }

        override fun onDismiss(dialog: BaseDialog?) {

        }

        override fun run() {
            // Checking isShowing lets this run after the dialog has already closed without calling
            // dismiss a second time.
            if (isShowing) {
                dismiss()
            }
        }

        /**
         * Keeps each region whose tag or name contains the query, ignoring case, in its original
         * order; for example, "sh" matches a region named "Shanghai".
         */
        fun search(
            query: String,
            list: List<RegionBean>
        ): List<RegionBean> {
            val regionBeans: ArrayList<RegionBean> = arrayListOf()

            list.forEach { item ->

                if (item.tag.contains(query, true)
                    || item.name.contains(query, true)
                ) {
                    regionBeans.add(item)
                }
            }

            return regionBeans
        }

        fun setRegionData(data: List<RegionBean>): Builder {

            // Must be replaced together with the adapter's list, because the scroll listener
            // indexes regionList by adapter position.
            regionList = data

            adapter.submitList(data)

            // The index bar always gets all 26 letters, whatever the data holds, so letters with
            // no regions are still shown.
            val letter = listOf(
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
            )

            indexView?.setIndexItems(letter)
            // Returns the builder so calls can be chained.
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }

    class RecyclerViewAdapter : BaseQuickAdapter<RegionBean, RecyclerViewAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, position: Int, item: RegionBean?) {
            holder.binding.contentView.text = item?.name

            // Only the row flagged first in its letter group shows the letter header; every other
            // row hides it.
            if (item?.first == true) {
                holder.binding.firstView.setVisible(true)
                holder.binding.firstView.text = item?.firstLetter
            } else {
                holder.binding.firstView.invisible()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: HomeAddressItemViewBinding = HomeAddressItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }

    class ResultAdapter : BaseQuickAdapter<RegionBean, ResultAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, position: Int, item: RegionBean?) {

            holder.binding.contentView.text = item?.name

            // The label shows the tag and falls back to the name when the tag is null or empty.
            if (item?.tag.isNullOrEmpty()) {
                holder.binding.firstView.text = item?.name
            } else {
                holder.binding.firstView.text = item?.tag
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

            return VH(parent)
        }

        class VH(
            parent: ViewGroup,
            val binding: HomeAddressSearchItemViewBinding = HomeAddressSearchItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }
}
