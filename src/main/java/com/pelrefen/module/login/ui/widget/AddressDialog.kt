/*
 * Shows a dialog for picking a service region, either from a full list with a letter index bar or
 * from filtered search results. Choosing a region reports its name and id to OnListener and closes
 * the dialog. The Builder inflates the layout and connects two adapters. regionList is shared
 * state: the index-bar jump, the scroll sync and the search all read it. setRegionData must supply
 * it with the same list and order the main adapter shows. Search results appear only after the
 * search button is tapped, which swaps the full list out.
 */
package com.pelrefen.module.login.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.ktx.invisible
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.ClearEditText
import com.pelrefen.composition.base.widget.IndexBar
import com.pelrefen.module.login.R
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.login.databinding.LoginAddressItemViewBinding
import com.pelrefen.module.login.databinding.LoginAddressSearchItemViewBinding

class AddressDialog {

    /**
     * onSelected receives the chosen item's name and id. onCancel has an empty default and is
     * called only from the close button.
     */
    interface OnListener {

        /**
         * 选择服务区域
         */
        fun onSelected(dialog: BaseDialog?, region: String, id: Int)

        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {

        private var listener: OnListener? = null

        private val closeView: LinearLayout? by lazy { findViewById(R.id.closeView) }
        private val clearEditText: ClearEditText? by lazy { findViewById(R.id.clearEditText) }
        private val btnSearchView: TextView? by lazy { findViewById(R.id.btnSearchView) }
        private val rlAddressView: ConstraintLayout? by lazy { findViewById(R.id.rlAddressView) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
        private val indexView: IndexBar? by lazy { findViewById(R.id.indexView) }
        private val recyclerResultView: RecyclerView? by lazy { findViewById(R.id.recyclerResultView) }

        private val adapter = RecyclerViewAdapter()

        private val resultAdapter = ResultAdapter()

        /**
         * Positions in this list are treated as adapter positions, so it must stay identical to
         * what the main adapter was given.
         */
        private var regionList = listOf<RegionBean>()


        /**
         * The view fields are lazy lookups that resolve on first access, so the layout has to be
         * set before any of them is touched below.
         */
        init {
            setContentView(R.layout.login_region_dialog)
            setOnClickListener(closeView)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            resultAdapter.isEmptyViewEnable = true
            resultAdapter.setEmptyViewLayout(context, R.layout.common_empty_view)
            recyclerResultView?.layoutManager = LinearLayoutManager(context)
            recyclerResultView?.adapter = resultAdapter
            addOnShowListener(this)
            addOnDismissListener(this)

            // Jumps to the first region whose firstLetter equals the tapped letter, with a
            // case-sensitive match. For example, if regions at positions 0 to 2 start with A and
            // position 3 starts with C, tapping C scrolls position 3 to the top. A letter with no
            // matching region leaves the list where it is.
            indexView?.onIndexSelected = {
                val indexOfFirst = regionList.indexOfFirst { region -> region.firstLetter?.equals(it) == true }
                if (indexOfFirst != -1) {
                    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(indexOfFirst, 0)
                }
            }

            // Keeps the index bar's highlight in step with the list by selecting the firstLetter
            // of the first visible row.
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView?.layoutManager
                    val position =
                        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // -1 while the list is empty.
                    if (position < 0) return
                    val firstLetter = regionList[position].firstLetter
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

                // When the text is empty, the search button is hidden and the full list is
                // restored; the results view is left as it was. When there is text, results are
                // filtered on every keystroke but only become visible once the search button is
                // tapped.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        // EditText 内容为空时执行的操作
                        println("输入框没有内容")
                        btnSearchView?.setVisible(false)
                        if (rlAddressView!!.visibility != View.VISIBLE) {
                            rlAddressView?.setVisible(true)
                        }

                    } else {
                        println("输入框有内容")
                        // EditText 内容不为空时执行的操作
                        btnSearchView?.setVisible(true)
                        val search = search(s.toString(), regionList)
                        resultAdapter.submitList(search)
                    }
                }


            })

            // Hides the keyboard, then shows either the results or the full list depending on
            // whether the field has text, so the two views are never visible together after a tap.
            btnSearchView?.setOnSingleClickListener {
                hideKeyboard(clearEditText)
                val isNotEmpty = clearEditText?.text.toString().isNotEmpty()
                if (isNotEmpty) {
                    rlAddressView?.setVisible(false)
                    recyclerResultView?.setVisible(true)
                } else {
                    rlAddressView?.setVisible(true)
                    recyclerResultView?.setVisible(false)
                }

            }

            // Rows whose item or id is missing are ignored. The listener is called before dismiss,
            // so it still receives the open dialog.
            adapter.setOnItemClickListener { adapter, view, position ->
                val tag = adapter.getItem(position)?.name ?: return@setOnItemClickListener
                val id = adapter.getItem(position)?.id ?: return@setOnItemClickListener
                listener?.onSelected(dialog, tag, id)
                dismiss() // 关闭对话框
            }

            // Uses the same handling as the main list, but positions here refer to the filtered
            // results, not to regionList.
            resultAdapter.setOnItemClickListener { adapter, view, position ->
                val tag = adapter.getItem(position)?.name ?: return@setOnItemClickListener
                val id = adapter.getItem(position)?.id ?: return@setOnItemClickListener
                listener?.onSelected(dialog, tag, id)
                dismiss() // 关闭对话框
            }
        }

        /**
         * Only closeView is registered for clicks. The dialog is dismissed first, then onCancel is
         * reported.
         */
        override fun onClick(view: View) {
            when (view) {
                closeView -> {
                    dismiss()
                    listener?.onCancel(dialog)
                }
            }
        }

        override fun onShow(dialog: BaseDialog?) {

        }

        override fun onDismiss(dialog: BaseDialog?) {

        }

        /**
         * Lets the builder be run as a task that closes the dialog, doing nothing if it is already
         * closed.
         */
        override fun run() {
            if (isShowing) {
                dismiss()
            }
        }


        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Replaces both the shared list and the main adapter's data, and returns the builder for
         * chaining. The index bar always gets the fixed letters A to Z, whichever letters the data
         * actually has, so tapping an absent letter has no effect.
         */
        fun setRegionData(data: List<RegionBean>): Builder {
            regionList = data
            adapter.submitList(data)
            // 初始化索引栏数据
            val indexItems = listOf(
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
            )
            indexView?.setIndexItems(indexItems)
            return this
        }

        //搜索
        fun search(query: String, list: List<RegionBean>): List<RegionBean> {
            return list.filter {
                it.tag.contains(
                    query,
                    true
                ) || it.name.contains(query, true)
            }
        }

    }

    /**
     * Rows marked first show their firstLetter as a group header. All other rows hide the header
     * with invisible().
     */
    class RecyclerViewAdapter : BaseQuickAdapter<RegionBean, RecyclerViewAdapter.VH>() {
        override fun onBindViewHolder(holder: VH, position: Int, item: RegionBean?) {
            holder.binding.contentView.text = item?.name
            if (item?.first == true) {
                holder.binding.firstView.setVisible(true)
                holder.binding.firstView.text = item.firstLetter
            } else {
                holder.binding.firstView.invisible()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * The binding is inflated without attaching to parent, leaving the RecyclerView to attach
         * the row itself.
         */
        class VH(parent: ViewGroup, val binding: LoginAddressItemViewBinding = LoginAddressItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) : RecyclerView.ViewHolder(binding.root)
    }

    class ResultAdapter: BaseQuickAdapter<RegionBean, ResultAdapter.VH>()
    {
        override fun onBindViewHolder(holder: VH, position: Int, item: RegionBean?) {
            holder.binding.contentView.text = item?.name
            // The header shows the tag, falling back to the name when the tag is null or empty.
            if (item?.tag.isNullOrEmpty()) {
                holder.binding.firstView.text = item?.name
            } else {
                holder.binding.firstView.text = item?.tag
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(parent: ViewGroup, val binding: LoginAddressSearchItemViewBinding = LoginAddressSearchItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) : RecyclerView.ViewHolder(binding.root)
    }
}
