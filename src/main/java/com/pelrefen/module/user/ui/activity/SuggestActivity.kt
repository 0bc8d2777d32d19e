/*
 * Collects a text suggestion with up to nine images and hands both to the view model for
 * submission. The user edits text under a 100-character limit. The add tile opens the picture
 * selector, which uses the nested Luban compression engine. Its result returns through
 * onActivityResult to analyticalSelectResults, which fills in missing sizes and replaces the grid
 * list. The items in gridImageAdapter are the shared selection: the selector pre-selects them,
 * preview and delete remove from them, and submit sends them. The view model's suggestStatus and
 * fileUrl LiveData report back through the two observers.
 */
package com.pelrefen.module.user.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.other.CoilEngine
import com.pelrefen.composition.base.other.FullyGridLayoutManager
import com.pelrefen.composition.base.other.LimitInputTextWatcher
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.user.R
import com.pelrefen.module.user.databinding.UserActivitySuggestBinding
import com.pelrefen.module.user.ui.adapter.AddAdapter
import com.pelrefen.module.user.ui.adapter.GridImageAdapter
import com.pelrefen.module.user.ui.fragment.CustomPreviewFragment
import com.pelrefen.module.user.ui.vm.UserCenterViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import javax.inject.Inject

/**
 * Hilt-injected activity reachable by its route path; it also acts as the text watcher's listener
 * so typing can toggle the submit button.
 */
@AndroidEntryPoint
@Route(path = "/module_user/SuggestActivity")
class SuggestActivity : Hilt_SuggestActivity<UserActivitySuggestBinding, UserCenterViewModel>(),
    LimitInputTextWatcher.TextChangedListener {

    /**
     * Its items are the current image selection, read by the selector, the preview and the submit
     * call alike.
     */
    @Inject
    lateinit var gridImageAdapter: GridImageAdapter

    override val mViewModel: UserCenterViewModel by viewModels()
    /**
     * Accumulates every URL emitted by fileUrl; it is emptied when a new selection arrives and
     * after a successful submit.
     */
    private val uploadResults = arrayListOf<String>()
    /**
     * Assigned only inside initView, so nothing may read it before the view is initialised.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun initObserve() {
        mViewModel.apply {
            suggestStatus.observe(this@SuggestActivity) {
                // Null emissions are skipped, so only real true/false statuses reach
                // processSuggestStatus.
                it?.apply { processSuggestStatus(it) }
            }
            fileUrl.observe(this@SuggestActivity) {
                it?.apply { processFileUrl(it) }
            }
        }
    }

    private fun processFileUrl(data: String) {
        uploadResults.add(data)
    }

    /**
     * On success the text, collected URLs and grid are all reset; on failure everything stays so
     * the user can resubmit as is.
     */
    private fun processSuggestStatus(data: Boolean) {
        if (data) {
            toast(this, "提交成功")
            mBinding.editView.text.clear()
            uploadResults.clear()
            gridImageAdapter.submitList(null)
        } else {
            toast(this, "请重新提交")
        }
    }

    override fun initRequestData() {
        mViewModel.getUserData()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivitySuggestBinding {
        return UserActivitySuggestBinding.inflate(layoutInflater)
    }

    override fun UserActivitySuggestBinding.initView() {
        backView.setOnSingleClickListener {
            finish()
        }
        suggestRecordsView.setOnSingleClickListener {
            aRouterJump("/module_user/SuggestListActivity")
        }
        suggestSubmitView.setOnSingleClickListener {
            // Sends the raw text plus the adapter's current items, not uploadResults.
            mViewModel.suggestNew(editView.text.toString(),gridImageAdapter.items,this@SuggestActivity)
        }
        // Caps input at 100 characters, updates numberView, and calls onTextChanged with whether
        // the text is empty.
        editView.addTextChangedListener(LimitInputTextWatcher(editView,numberView,maxLength = 100,listener = this@SuggestActivity))
        recyclerView.apply {
            helper = QuickAdapterHelper.Builder(gridImageAdapter).build().apply {
                // The add tile sits after the image rows and opens an images-only gallery limited
                // to 9. Passing the current items as selected data makes the returned list the
                // whole new selection rather than an addition.
                addAfterAdapter(AddAdapter().setOnItemClickListener { _, view, position ->
                    PictureSelector.create(this@SuggestActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(getCompressFileEngine())
                        .setImageEngine(CoilEngine())
                        .setMaxSelectNum(9)
                        .setSelectedData(gridImageAdapter.items)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                })
            }
            // Six columns, so nine images plus the add tile span two rows.
            layoutManager = FullyGridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
            adapter = helper.adapter
            gridImageAdapter.apply {
                // Previews from the tapped position over a copy of the items; deletions made in
                // preview come back through MyExternalPreviewEventListener.
                setOnItemClickListener { _, view, position ->
                    PictureSelector.create(this@SuggestActivity)
                        .openPreview()
                        .setImageEngine(CoilEngine())
                        .isPreviewZoomEffect(true, recyclerView)
                        .setExternalPreviewEventListener(MyExternalPreviewEventListener(this))
                        .setInjectActivityPreviewFragment { CustomPreviewFragment.newInstance() }
                        .startActivityPreview(position, true, ArrayList(this.items))
                }
                // Removes the row and refreshes the counter, e.g. 3 images, delete one, label ends
                // "(2/9)".
                addOnItemChildClickListener(R.id.iv_del) { _, _, position ->
                    gridImageAdapter.removeAt(position)
                    mBinding.textView.text =
                        "上传图片最多9张(" + gridImageAdapter.itemCount + "/9)"
                }
            }
        }
    }

    /**
     * 自定义压缩
     */
    private fun getCompressFileEngine(): ImageFileCompressEngine {
        return ImageFileCompressEngine()
    }

    /**
     * 自定义压缩
     */
    class ImageFileCompressEngine : CompressFileEngine {
        /**
         * Compresses each source URI with Luban and reports one callback per source.
         */
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // Keeps the original suffix, e.g. "/x/a.png" gives ".png"; a path with no dot
                    // falls back to ".jpg". The name is a CMP_-prefixed generated file name.
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path ->
                    return@filter if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                            path
                        )
                    ) {
                        // Local image paths always pass; any other path passes unless it is a GIF
                        // URL.
                        true
                    } else {
                        !PictureMimeType.isUrlHasGif(path)
                    }
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        // Maps the source to the compressed file's absolute path.
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        // On failure the source is reported with a null compressed path.
                        call?.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /**
     * Replaces the selection with the picker result; it runs before the grid update, so the
     * counter shows the new size at once.
     */
    private fun analyticalSelectResults(result: List<LocalMedia>) {
        uploadResults.clear()
        mBinding.textView.text = "上传图片最多9张(" + result.size + "/9)"
        for (media in result) {
            // Only items with a zero width or height are measured, by reading the image or video
            // at its path; other types keep zero.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
        }
        runOnUiThread {
            run {
                val itemCount = gridImageAdapter.itemCount
                // Announces removal of every current row, plus one more when the result holds 9.
                // For example, with 4 rows and 9 results the range is 0 to 5.
                gridImageAdapter.notifyItemRangeRemoved(
                    0,
                    if (result.size == 9) itemCount + 1 else itemCount
                )
            }
            // The new list replaces the old one wholesale.
            gridImageAdapter.submitList(result)
        }
    }


    /**
     * 预览监听
     */
    inner class MyExternalPreviewEventListener(private val adapter: GridImageAdapter) :
        OnExternalPreviewEventListener {
        /**
         * Mirrors a preview deletion into the grid at the same position and refreshes the counter.
         */
        override fun onPreviewDelete(position: Int) {
            adapter.removeAt(position)
            mBinding.textView.text =
                "上传图片最多9张(" + adapter.itemCount + "/9)"
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            // Returning false leaves long-press download unhandled here.
            return false
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only gallery or camera requests that return RESULT_OK are parsed; any other
                // result code is ignored.
                if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    analyticalSelectResults(selectList)
                }
            }
        }
    }

    override fun onTextChanged(isTextEmpty: Boolean) {
        // Submit is enabled exactly when the text is non-empty.
        mBinding.suggestSubmitView.isEnabled = !isTextEmpty
    }


}
