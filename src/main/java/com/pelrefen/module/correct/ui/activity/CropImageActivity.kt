/*
 * Shows the captured photos, lets the user crop the selected one, uploads them all and then hands
 * the OCR text on to the next screen. The adapter holds the photo list, and the field selected is
 * the index of the photo shown in the crop view. Thumbnail clicks and delete buttons keep the list
 * and the index in step. A finished crop writes its JPEG into the selected item's compressPath.
 * The upload button may first run a pending crop, setting shouldUploadAfterCrop so that the crop
 * callback starts the upload, and the ocrResult observer then navigates onward.
 */
package com.pelrefen.module.correct.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.pelrefen.composition.base.eventBus.ListEvent
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.ImageUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.databinding.CorrectActivityCropImageBinding
import com.pelrefen.module.correct.ui.adapter.CropCameraImageAdapter
import com.pelrefen.module.correct.ui.vm.CorrectViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.hjq.toast.Toaster
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.pelrefen.composition.base.widget.photocropper.CropListener
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Route(path = "/module_correct/CropImageActivity")
@AndroidEntryPoint
class CropImageActivity : Hilt_CropImageActivity<CorrectActivityCropImageBinding, CorrectViewModel>() {
    /**
     * Must hold at least one item when the view is built, because initCrop shows element 0 and the
     * injector assigns this field only when the extra is present.
     */
    @Autowired(name = "imageUrl")
    lateinit var imageUrls: ArrayList<ExtendedLocalMedia>
    
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    @Autowired(name = "questionId")
    @JvmField
    var questionId: String = ""

    @Inject
    lateinit var mAdapter: CropCameraImageAdapter

    private lateinit var helper: QuickAdapterHelper
    /**
     * Index into mAdapter.items of the photo shown in the crop view; onFinish writes the crop
     * result into this item.
     */
    private var selected: Int = 0
    /**
     * Set only by the upload button when a crop is pending, and cleared in onFinish after it
     * starts the upload, so a manual crop never triggers an upload.
     */
    private var shouldUploadAfterCrop = false

    private fun getPermission() {
        val list = ArrayList<String>()
        // Android 13 (API 33) replaced the storage permissions with READ_MEDIA_IMAGES, so the
        // requested list depends on the SDK level.
        if (Build.VERSION.SDK_INT >= 33) {
            list.add("android.permission.READ_MEDIA_IMAGES")
            list.add("android.permission.CAMERA")
        } else {
            list.add("android.permission.READ_EXTERNAL_STORAGE")
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.CAMERA")
        }
        PermissionX.init(this).permissions(list).explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "您需要授权这些权限用以处理图片", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要在设置中手动允许这些权限，否则无法使用该功能",
                    "去设置",
                    "取消"
                )
            }
            .request { _, _, _ -> }
    }

    override val mViewModel: CorrectViewModel by viewModels()

    override fun initObserve() {
        // A null value is skipped, so only a non-null OCR list moves the screen on.
        mViewModel.ocrResult.observe(this) { ocrData ->
            if (ocrData != null) {
                processOcrResult(ocrData)
            }
        }
    }

    override fun CorrectActivityCropImageBinding.initView() {
        setShouldShowEmptyViewByDefault(true)
        backView.setOnSingleClickListener {
            finish()
        }
        //获取裁剪后的图片
        imageViewCrop.setCropListener(object : CropListener {
            override fun onCropStart() {
                // The crop button appears once the user starts a crop, but only if there is a
                // photo to write the result into.
                if (mAdapter.items.isEmpty()) {
                    cropBtn.isVisible = false
                } else {
                    mBinding.cropBtn.setVisible(true)
                }
            }

            override fun onFinish(bitmap: Bitmap?) {
                // The crop always applies to the item at selected, so selected must be in range
                // whenever a crop can finish.
                val photo = mAdapter.items[selected]
                photo.localMedia.isCompressed = true
                // A null bitmap leaves compressPath null. Otherwise compressPath becomes the
                // content URI string from saveImageToInternalCache, or null if saving failed.
                photo.localMedia.compressPath = bitmap?.let {
                    saveImageToInternalCache(this@CropImageActivity, bitmap, photo.localMedia.path)
                }
                imageViewCrop.setImageBitmap(bitmap)
                // Hiding the button marks the crop as saved; the upload button reads this
                // visibility to decide whether a crop is still pending.
                cropBtn.isVisible = false
                
                // 如果需要在裁剪完成后上传
                if (shouldUploadAfterCrop) {
                    processAndUploadImages()
                    shouldUploadAfterCrop = false
                }
            }
        })

        mBinding.cropBtn.setOnSingleClickListener {
            imageViewCrop.crop(true)
        }

        btnView.setOnSingleClickListener {
            if (!NetworkStateClient.isConnected()) {
                // When offline, the empty view is shown instead of starting an upload.
                showEmptyView(true)
                return@setOnSingleClickListener
            }
            if (mAdapter.items.isEmpty()) {
                Toaster.show("请返回拍摄作文内容")
                return@setOnSingleClickListener
            }
            
            // 隐藏裁剪框
            mBinding.imageViewCrop.setOverlayViewVisiable(false)
            
            // 如果裁剪按钮可见，说明有未保存的裁剪，设置标志并触发裁剪自动处理和上传
            if (mBinding.cropBtn.isVisible) {
                // The upload is left to onFinish so that it runs only after the cropped image has
                // been stored on the item.
                shouldUploadAfterCrop = true
                imageViewCrop.crop(true)
            } else {
                // 如果没有未裁剪的图片，直接上传
                processAndUploadImages()
            }
        }
        initRecycler()
        initCrop()
    }

    private fun initCrop() {
        mAdapter.submitList(imageUrls)
        // Shows the first photo, matching the starting value 0 of selected.
        setImage(imageUrls[0].localMedia.availablePath)
    }

    private fun initRecycler() {
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.rvPhotos.adapter = helper.adapter
        mAdapter.addOnItemChildClickListener(R.id.ivDel) { ad, _, position ->
            val isDeletingSelected = (position == selected)
            // Both flags are taken before removeAt, because itemCount drops by one afterwards.
            val isDeletingLast = (position == ad.itemCount - 1)
            ad.removeAt(position)
            if (isDeletingSelected) {
                // Example: with three items and selected 2, deleting position 2 moves selected to
                // 1. Deleting the only item gives coerceAtMost(-1), so selected becomes -1 and the
                // screen closes.
                selected = when {
                    isDeletingLast && selected > 0 -> selected - 1
                    else -> selected.coerceAtMost(ad.itemCount - 1).also { selected = it }
                }
                if (selected < 0) {
                    mBinding.imageViewCrop.setImageBitmap(null)
                    finish()
                    return@addOnItemChildClickListener
                } else {
                    (ad as CropCameraImageAdapter).setSelectedItem(selected)
                }
                val photo = mAdapter.items[selected]
                val imagePath = photo.localMedia.availablePath
                setImage(imagePath)
            } else {
                // Deleting an item before the selected one shifts the selection down one place.
                // With selected 2, deleting position 0 leaves selected at 1, which is still the
                // same photo.
                if (position < selected) {
                    selected -= 1
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        mAdapter.setOnItemClickListener { ad, _, position ->
            selected = position
            (ad as CropCameraImageAdapter).setSelectedItem(selected)
            val photo = mAdapter.items[selected]
            val imagePath = photo.localMedia.availablePath
            setImage(imagePath)
        }
    }

    /**
     * 处理并上传所有图片
     */
    private fun processAndUploadImages() {
        val data = mAdapter.items
        // The upload name is the stored userId, an underscore and the current time in
        // milliseconds; an absent userId makes the name start with the underscore.
        val path = SpUtils.getString("userId", "") + "_" + System.currentTimeMillis()
        // The loading view stays up until the OCR result arrives and processOcrResult hides it.
        showLoading()
        mViewModel.uploadFiles(path, data, this)
    }

    /**
     * 处理OCR结果并跳转
     */
    private fun processOcrResult(data: java.util.ArrayList<String>) {
        hideLoading()
        for (i in 0 until data.size) {
            // Turns each two-character backslash-n sequence in the text into a real line break.
            data[i] = data[i].replace("\\n", "\n")
        }
        // 清除bitmap
        imageUrls.forEach {
            // The bitmaps are cleared on the same list that is passed on below as imageUrl.
            it.bitmap = null
        }
        ARouter.getInstance().build("/module_correct/CorrectOCRActivity")
            .withInt("type", type)
            .withString("questionId", questionId)
            .withStringArrayList("ocrData", data)
            .withParcelableArrayList("imageUrl", imageUrls)
            .navigation()
    }

    override fun initRequestData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // As a sticky event, it stays available for a later receiver. It hands back the current
        // photo list, with deletions and crop results, under the key cropToCamera.
        EventBusUtils.postStickyEvent(ListEvent("cropToCamera", mAdapter.items))
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Restores the crop overlay that the upload button hides, for when the user comes back to
        // this screen.
        mBinding.imageViewCrop.setOverlayViewVisiable(true)
    }

    /**
     * 根据路径选择按文件解码或按URI解码Bitmap
     */
    private fun setImage(path: String?) {
        // Content URIs are decoded through ImageUtils; anything else, including a null path, is
        // decoded as a file path.
        if (PictureMimeType.isContent(path)) {
            val bitmap = ImageUtils.decodeBitmapFromUriString(this, path.toString())
            mBinding.imageViewCrop.setImageBitmap(bitmap)
        } else {
            val bitmap = BitmapFactory.decodeFile(path)
            mBinding.imageViewCrop.setImageBitmap(bitmap)
        }
    }

    /**
     * 保存裁剪图片到缓存目录并返回Content Uri
     */
    fun saveImageToInternalCache(context: Context, bitmap: Bitmap, imagePath: String): String? {
        val cacheDir = context.cacheDir
        val directory = File(cacheDir, "PelreFen")
        if (!directory.exists()) {
            val created = directory.mkdirs()
            if (!created) {
                return null
            }
        }
        val face = File(imagePath).nameWithoutExtension + "_" +
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) +
                "compressed.jpg"
        val file = File(directory, face)
        try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            // The URI only resolves if a FileProvider registered under the authority
            // packageName.fileprovider covers this cache folder.
            val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            return contentUri.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.toolBar)
    }

    override fun createVB(): CorrectActivityCropImageBinding =
        CorrectActivityCropImageBinding.inflate(layoutInflater)

}
