/*
 * Shows the OCR text recognized from the chosen images and lets the user check and edit it before
 * asking for a correction. Routed arguments supply parallel lists of OCR strings and images.
 * initView shows an error screen when any string is empty, and otherwise an editing screen with
 * one tab per string. Selecting a tab shows that image and its text, and edits are written back
 * into ocrData at the current position. Submitting joins the strings and checks the network and
 * the length, then requests member data; its observer opens the result screen when the member
 * still has times left.
 */
package com.pelrefen.module.correct.ui.activity

import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView

import androidx.activity.viewModels

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.databinding.CorrectActivityOcrBinding
import com.pelrefen.module.correct.ui.adapter.OcrImageAdapter
import com.pelrefen.module.correct.ui.vm.CorrectViewModel
import com.luck.picture.lib.config.PictureMimeType

import com.hjq.toast.Toaster

import javax.inject.Inject

import kotlin.jvm.JvmField

import dagger.hilt.android.AndroidEntryPoint

import com.alibaba.android.arouter.launcher.ARouter

@AndroidEntryPoint
@Route(path = "/module_correct/CorrectOCRActivity")
class CorrectOCRActivity : Hilt_CorrectOCRActivity<CorrectActivityOcrBinding, CorrectViewModel>() {

    /**
     * ARouter fills these from the route extras. Entry i here belongs with image i of imageUrls,
     * and initView, the tabs and the submit logic all read the two lists by the same index.
     */
    @Autowired(name = "ocrData") lateinit var ocrData: ArrayList<String>
    @Autowired(name = "imageUrl") lateinit var imageUrls: ArrayList<ExtendedLocalMedia>
    /**
     * The defaults apply when the route carries no value. Both values are forwarded unchanged to
     * the result screen.
     */
    @Autowired(name = "type") @JvmField var type: Int = 1
    @Autowired(name = "questionId") @JvmField var questionId = ""
    override val mViewModel: CorrectViewModel by viewModels()
    /**
     * Holds the images whose OCR string is null or empty, in their original order. It is filled
     * once in initView and listed by the recycler on the error screen.
     */
    private val errorImage = arrayListOf<ExtendedLocalMedia>()
    private var error = false
    /**
     * Index of the selected tab, and therefore of the ocrData entry that the text watcher writes
     * edits into. It starts at 0 to match the first tab shown.
     */
    private var position = 0
    private lateinit var helper: QuickAdapterHelper

    @Inject lateinit var mAdapter: OcrImageAdapter

    /**
     * Wraps the adapter in QuickAdapterHelper and gives the helper's adapter to the RecyclerView,
     * so only the failed images are listed.
     */
    private fun initRecycler() {
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.recyclerView.adapter = helper.adapter
        mAdapter.submitList(errorImage)
    }

    /**
     * Builds ocrData.size tabs in both branches, so a tab's position equals its ocrData index.
     * With a question image first and three strings, the labels are the question tab, 内容1 and 内容2;
     * otherwise they are 内容1, 内容2 and 内容3. No tabs are added if either list is empty.
     */
    private fun initTabLayout() {
        if (ocrData.isNotEmpty() && imageUrls.isNotEmpty()) {
            if (imageUrls[0].isTopic) {
                val tab0 = mBinding.tabs.newTab()
                val labelView1 = LayoutInflater.from(this).inflate(R.layout.correct_ocr_tab_item, null) as TextView
                labelView1.text = "试题"
                tab0.customView = labelView1
                mBinding.tabs.addTab(tab0)
                for (index in 1 until ocrData.size) {
                    val tabData = "内容" + index
                    val tabInfo = mBinding.tabs.newTab()
                    val labelView = LayoutInflater.from(this).inflate(R.layout.correct_ocr_tab_item, null) as TextView
                    labelView.text = tabData
                    tabInfo.customView = labelView
                    mBinding.tabs.addTab(tabInfo)
                }
            } else {
                for (index in ocrData.indices) {
                    val tabData = "内容" + (index + 1)
                    val tabInfo = mBinding.tabs.newTab()
                    val labelView = LayoutInflater.from(this).inflate(R.layout.correct_ocr_tab_item, null) as TextView
                    labelView.text = tabData
                    tabInfo.customView = labelView
                    mBinding.tabs.addTab(tabInfo)
                }
            }
        }

        // The selected tab is scaled to 1.1 and unselected tabs return to 1.0, which marks the
        // current one.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.1f
                tab.view.scaleY = 1.1f
                // 当前选中的tab
                position = tab.position
                setImageView(position)
                // position is updated before setText because setText fires the text watcher, which
                // writes into ocrData[position]. In the reverse order, the previous tab's entry
                // would be overwritten with this tab's text.
                mBinding.contentView.setText(ocrData[position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.0f
                tab.view.scaleY = 1.0f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.1f
                tab.view.scaleY = 1.1f
            }
        })
    }

    /**
     * Acts only when the member has times left; otherwise nothing happens. Strings are joined with
     * no separator, so ["a","bc"] gives "abc". With a question image first, ocrData[0] goes to
     * contentDetail and only the remaining strings go into content.
     */
    private fun processMemberData(data: MemberBean) {
        if (data.hasTimes) {
            var title = ""
            var content = ""
            var contentDetail = ""
            // 首张图片为试题时，第一项作为题目详情，其余拼接为作文内容
            if (imageUrls[0].isTopic) {
                contentDetail = ocrData[0]
                for (i in 1 until ocrData.size) {
                    content += ocrData[i]
                }
            } else {
                for (i in ocrData.indices) {
                    content += ocrData[i]
                }
            }
            ARouter.getInstance().build("/module_correct/CorrectResultActivity")
                .withString("content", content)
                .withInt("type", type)
                .withString("questionId", questionId)
                .withString("title", title)
                .withString("contentDetail", contentDetail)
                .navigation()
        }
    }

    override fun CorrectActivityOcrBinding.initView() {
        setShouldShowEmptyViewByDefault(true)
        // Any null or empty string marks the whole result as failed and queues the image at the
        // same index. A single failure among many images still leads to the error screen.
        ocrData.forEachIndexed { index, s ->
            if (s.isNullOrEmpty()) {
                error = true
                errorImage.add(imageUrls[index])
            }
        }

        if (error) {
            setErrorView()
        } else {
            setCorrectView()
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        // Member data arrives only after the submit button calls getMemberData. Null emissions are
        // ignored.
        mViewModel.memberData.observe(this, { data ->
            if (data != null) {
                data as MemberBean
                processMemberData(data)
            }
        })
    }

    override fun createVB(): CorrectActivityOcrBinding = CorrectActivityOcrBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.toolBar)
    }

    private fun setCorrectView() {
        mBinding.bottomView.setVisible(true)
        mBinding.bottomSheet.setVisible(true)
        mBinding.backView.setVisible(true)
        mBinding.titleText.setVisible(true)
        mBinding.imgView.setVisible(true)
        mBinding.errorView.setVisible(false)
        mBinding.backImgView.setVisible(false)
        mBinding.containerView.setBackgroundColor(Color.parseColor("#262627"))

        initTabLayout()
        setImageView(0)
        // The first text is set before the watcher is attached, while position is still 0.
        mBinding.contentView.setText(ocrData[0])
        mBinding.contentView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit replaces the whole entry for the current tab, so a later submit reads
                // the edited text from ocrData.
                override fun afterTextChanged(s: Editable?) {
                    val editText = s.toString()
                    ocrData[position] = editText
                }
            }
        )

        // A tap while offline shows the empty view and stops there. Otherwise content is built as
        // in processMemberData, leaving out the question string, and then trimmed. Empty content
        // gives one toast, 1 to 15 characters give another, and 16 or more characters trigger
        // getMemberData.
        mBinding.btnView.setOnSingleClickListener {
            if (!NetworkStateClient.isConnected()) {
                showEmptyView(true)
                return@setOnSingleClickListener
            }
            var content = ""
            // 试题不计入作文内容
            if (imageUrls[0].isTopic) {
                val contentDetail = ocrData[0]
                for (i in 1 until ocrData.size) {
                    content += ocrData[i]
                }
            } else {
                for (i in ocrData.indices) {
                    content += ocrData[i]
                }
            }
            content = content.trim()

            if (content.isEmpty()) {
                Toaster.show("请输入内容")
            } else if (content.length <= 15) {
                Toaster.show("作文内容过短，请提交完整的作文内容")
            } else {
                mViewModel.getMemberData()
            }
        }

        mBinding.backView.setOnSingleClickListener { finish() }

        // 创建 behavior
        val behavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        // On a screen 2400 pixels high, the sheet peeks at 800 pixels and is 1920 pixels tall when
        // expanded.
        behavior.peekHeight = resources.displayMetrics.heightPixels / 3
        mBinding.bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels * 4 / 5
    }

    private fun setErrorView() {
        mBinding.bottomView.setVisible(false)
        mBinding.bottomSheet.setVisible(false)
        mBinding.backView.setVisible(false)
        mBinding.titleText.setVisible(false)
        mBinding.imgView.setVisible(false)
        mBinding.errorView.setVisible(true)
        mBinding.backImgView.setVisible(true)

        initRecycler()
        // Shows how many images could not be read; for example, 2 failures out of 5 images put 2
        // in the message.
        mBinding.numTextView.text = "${errorImage.size}张图片无法识别"
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))

        mBinding.backImgView.setOnSingleClickListener { finish() }
        mBinding.backBtnView.setOnSingleClickListener { finish() }
    }

    /**
     * Paths accepted by PictureMimeType.isContent are passed to Coil as a parsed Uri, and any
     * other path is passed as a plain string. Both cases fade the image in.
     */
    private fun setImageView(position: Int) {
        val imageData = imageUrls[position]?.localMedia?.availablePath
        if (PictureMimeType.isContent(imageData)) {
            mBinding.imgView.load(Uri.parse(imageData)) {
                crossfade(true)
            }
        } else {
            mBinding.imgView.load(imageData) {
                crossfade(true)
            }
        }
    }

}
