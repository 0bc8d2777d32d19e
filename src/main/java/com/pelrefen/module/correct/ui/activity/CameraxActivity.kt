/*
 * Runs a CameraX screen for photographing essay content and, optionally, the essay question. It
 * collects up to four content photos and one question photo in a list adapter. The skip flag
 * decides what the next photo or gallery pick becomes: true means content, false means question.
 * Most buttons, the back handling and the instruction text branch on it. A first-run guide pager
 * must be finished before camera permission is checked and the camera bound. startCamera then
 * fills imageCapture, cameraControl and cameraInfo, which the shutter, flash toggle and touch
 * focus/zoom depend on. Gallery results return through onActivityResult into
 * analyticalSelectResults, and EventBus events from later screens replace or clear the list.
 */
package com.pelrefen.module.correct.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.pelrefen.composition.base.eventBus.ListEvent
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.other.CoilEngine
import com.pelrefen.composition.base.utils.PageAnalytics
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.bean.GuideBean
import com.pelrefen.module.correct.databinding.CorrectActivityCameraxBinding
import com.pelrefen.module.correct.ui.adapter.CameraImageAdapter
import com.pelrefen.module.correct.ui.adapter.GuidPreviewAdapter
import com.pelrefen.module.correct.ui.fragment.CustomPreviewFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.MediaUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.annotations.NotNull

/**
 * @tips 拍摄相片
 */
@PageAnalytics
@AndroidEntryPoint
@Route(path = "/module_correct/CameraxActivity")
class CameraxActivity : Hilt_CameraxActivity<CorrectActivityCameraxBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()
    /**
     * Holds the captured items as ExtendedLocalMedia. isTopic separates the single question photo
     * from the content photos, and the shutter, gallery and complete rules all count items by that
     * flag.
     */
    @Inject
    lateinit var mAdapter: CameraImageAdapter

    /**
     * Filled by ARouter from the route extra and forwarded unchanged to the crop screen.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1 // 为 2 时隐藏试题入口

    /**
     * Not read here except to pass it on to CropImageActivity.
     */
    @JvmField
    @Autowired(name = "questionId")
    var questionId: String = ""

    /**
     * Null until the async provider listener in startCamera runs. While it is null, takePhoto
     * returns early and flash changes only touch the UI.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * True while shooting essay content, false while shooting the question. Only the topic entry
     * sets it false. It returns to true after a question pick, when the list empties, or on back.
     */
    var skip: Boolean = true
    /**
     * Kept apart from imageCapture so a toggle made before the camera is bound is applied when
     * startCamera builds the capture use case.
     */
    private var flashEnabled = false

    /**
     * Assigned only after a successful bind. The touch handler checks isInitialized on it before
     * using it, cameraInfo or the gesture detector.
     */
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * True during a pinch, so the ACTION_UP that ends a pinch does not also trigger tap-to-focus.
     */
    private var isScaling = false

    /**
     * Feeds the first-run guide pager; its item count decides which page is the last.
     */
    @Inject
    lateinit var adapter: GuidPreviewAdapter
    /**
     * Wraps mAdapter; the recycler is given the helper's adapter rather than mAdapter itself.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun createVB(): CorrectActivityCameraxBinding {
        return CorrectActivityCameraxBinding.inflate(layoutInflater)
    }

    /**
     * The guide shows until the isCamerax preference is true. In that case the permission check
     * and camera start wait for the guide's last page, so the camera only binds once the guide is
     * dismissed.
     */
    override fun CorrectActivityCameraxBinding.initView() {
        if (SpUtils.getBoolean("isCamerax", false) != true) {
            guideView.setVisible(true)
            initGuideView()
        } else {
            guideView.setVisible(false)
            checkPermissions()
        }
        rippleView.setWaveStart(true)
        // Route type 2 hides both the tips entry and the topic entry. Any other value shows the
        // tips and leaves the topic entry to the layout and later list updates.
        if (type == 2) {
            // 只允许拍摄作文内容，隐藏试题入口
            tvTopRight.setVisible(false)
            topicView.setVisible(false)
        } else {
            tvTopRight.setVisible(true)
        }
        // Switches to question mode, so the next shot or gallery pick is marked as the question.
        topicView.setOnSingleClickListener {
            toast(this@CameraxActivity, "请拍摄作文试题")
            skip = false
            tvInstruction.text = "请拍摄作文试题"
            topicView.setVisible(false)
        }
        // In question mode, back only returns to content mode. In content mode it leaves, asking
        // first when anything has been captured. onBackPressed repeats this logic.
        backView.setOnSingleClickListener {
            if (skip) {
                if (mAdapter.items.isNotEmpty()) {
                    BaseDialog.Builder<BaseDialog.Builder<*>>(this@CameraxActivity)
                        .setContentView(R.layout.common_back_dialog)
                        .setText(R.id.tv_ui_title, "退出后，将不保存已拍摄内容")
                        .setOnClickListener(R.id.tv_ui_confirm,
                            BaseDialog.OnClickListener<TextView> { dialog, button ->
                                dialog?.dismiss()
                                finish()
                            })
                        .setOnClickListener(R.id.tv_ui_cancel,
                            BaseDialog.OnClickListener<TextView> { dialog, _ ->
                                dialog?.dismiss()
                            })
                        .setOnKeyListener(object : BaseDialog.OnKeyListener {
                            // Pressing back while the dialog is up also leaves the screen.
                            // Returning false leaves the key event unconsumed.
                            override fun onKey(
                                dialog: BaseDialog?,
                                event: KeyEvent?
                            ): Boolean {
                                if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog?.dismiss()
                                    finish()
                                }
                                return false
                            }
                        })
                        .show()
                } else {
                    finish()
                }
            } else {
                toast(this@CameraxActivity, "请拍摄作文内容")
                tvInstruction.text = "请拍摄作文内容"
                topicView.setVisible(true)
                skip = true
            }
        }
        // The storage check returns 1 when granted, 2 when it may be asked again and 0 otherwise.
        // For 0 or 2 the explanation panel is shown, a request is started and the tap ends there,
        // so the gallery opens only on a later tap once granted. Each call re-reads the current
        // state.
        btnGallery.setOnSingleClickListener {
            if (areReadPermissionsGranted() != 1) {
                mBinding.permissionView.setVisible(true)
                mBinding.permissionTitle.text = "存储权限使用说明"
                mBinding.permissionText.text = "用于访问您的照片库，以便您可以从照片库中选择已拍摄好的作文内容照片。若不授权该权限您将不可选择照片库中的内容，但不影响其他功能正常使用。"
                if (areReadPermissionsGranted() == 0) {
                    getSettingImagePermission()
                } else if (areReadPermissionsGranted() == 2) {
                    getImagePermission()
                }
                return@setOnSingleClickListener
            }
            // Preselects the items of the current mode so the picker shows them as already chosen.
            // analyticalSelectResults then treats the returned list as the full new selection for
            // that mode.
            val data: MutableList<LocalMedia>
            if (skip) {
                data = mAdapter.items.filterNot {
                    it.isTopic
                }.map { it.localMedia }.toMutableList()
            } else {
                data = mAdapter.items.filter {
                    it.isTopic
                }.map { it.localMedia }.toMutableList()
            }
            // Content mode allows four picks with request code 188; question mode allows one pick
            // with code 110. onActivityResult handles both codes alike, and skip still tells the
            // modes apart.
            PictureSelector.create(this@CameraxActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(pictureSelectorStyle())
                .setImageEngine(CoilEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(if (skip) 4 else 1)
                .setSelectedData(data)
                .forResult(if (skip) 188 else 110)
        }
        // Shows shooting tips in a centered, cancelable dialog with its cancel button hidden.
        tvTopRight.setOnSingleClickListener {
            BaseDialog.Builder<BaseDialog.Builder<*>>(it.context)
                .setContentView(R.layout.correct_dialog_tips)
                .setText(R.id.tvTitle, "为方便您更好的使用功能，拍摄时请注意：")
                .setText(
                    R.id.tvMessage,
                    "拍摄时请注意：\n" +
                            "1、保持画面清晰 拍摄时请保证画面清晰、纸张平整、内容完整\n" +
                            "2、光线适中 过暗或反光可能导致文字模糊\n" +
                            "3、水平拍摄 尽量保持手机与纸张平行，避免倾斜导致图片变形\n" +
                            "4、分批上传：每次仅可拍摄最多4张不同内容的图片，以保证识别准确性。"
                )
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setHideCancel(true)
                .show()
        }
        // Does nothing on an empty list and refuses a list holding only the question photo. For
        // example, [question] only toasts, while [question, page1] sends both items with type and
        // questionId.
        btnComplete.setOnSingleClickListener {
            val imageUrls = mAdapter.items
            if (imageUrls.isNotEmpty()) {
                if (imageUrls.size == 1 && imageUrls[0].isTopic) {
                    Toaster.show("请拍摄内容")
                    return@setOnSingleClickListener
                }
                val list = imageUrls.toMutableList()
                ARouter.getInstance().build("/module_correct/CropImageActivity")
                    .withInt("type", type)
                    .withString("questionId", questionId)
                    .withParcelableArrayList("imageUrl", ArrayList(list))
                    .navigation()
            }
        }
        tvBottomCenter.setOnSingleClickListener(CameraxActivityOpenContextInputListener)
        btnToggleFlash.setOnSingleClickListener {
            flashEnabled = !flashEnabled
            updateFlashlight()
        }
        // Caps the count per mode before capture. With three content photos a fourth is allowed;
        // with four the tap is refused. In question mode, one existing question photo blocks
        // another.
        btnTakePicture.setOnSingleClickListener {
            if (skip) {
                val imageUrls = mAdapter.items.filterNot { it.isTopic }
                if (imageUrls.size == 4) {
                    Toaster.show("最多拍摄4张")
                    return@setOnSingleClickListener
                }
            } else {
                val imageUrls = mAdapter.items.filter { it.isTopic }
                if (imageUrls.size == 1) {
                    Toaster.show("最多拍摄1张试题")
                    return@setOnSingleClickListener
                }
            }
            takePhoto()
        }

        initRecycler()

        // Consumes every touch. Until permission is held and the camera is bound, touches are
        // ignored so the lateinit detector and control are never read early. scaleGestureDetector
        // is created just before binding starts, so an initialized cameraControl implies it
        // exists.
        viewFinder.setOnTouchListener { _, event ->
            if (!hasCameraPermission() || !::cameraControl.isInitialized) return@setOnTouchListener true
            scaleGestureDetector.onTouchEvent(event)
            // Only a plain tap focuses. The view's metering factory maps view coordinates to the
            // camera, and the action uses autofocus only.
            if (!isScaling && event.action == MotionEvent.ACTION_UP) {
                val factory: MeteringPointFactory =
                    mBinding.viewFinder.meteringPointFactory
                val point = factory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(
                    point,
                    FocusMeteringAction.FLAG_AF
                )
                    .setAutoCancelDuration(5, TimeUnit.SECONDS) // 设置自动取消时间
                    .build()
                cameraControl.startFocusAndMetering(action)
                showFocusCircle(event.x, event.y)
            }
            true
        }
    }

    /**
     * Wires the preview and delete actions on the photo strip.
     */
    private fun initRecycler() {
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.rvPhotos.adapter = helper.adapter
        // Opens PictureSelector's full-screen preview at the tapped position. It covers every
        // item, question photo included, and uses a custom preview fragment.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val list = ArrayList(mAdapter.items.map { it.localMedia })
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(CoilEngine())
                .setExternalPreviewEventListener(CameraxActivityInitRecyclerListener(this, mAdapter))
                .setInjectActivityPreviewFragment { CustomPreviewFragment.newInstance() }
                .startActivityPreview(position, true, list)
        }
        // After a delete, the topic entry reappears if no question photo is left, and an emptied
        // list drops back to content mode. The instruction and complete button are then recomputed
        // from what remains.
        mAdapter.addOnItemChildClickListener(R.id.ivDel) { iAdapter, view, position ->
            iAdapter.removeAt(position)
            val data = mAdapter.items
            val isTopic = data.any { it.isTopic }
            mBinding.topicView.setVisible(!isTopic)
            if (iAdapter.items.isEmpty()) {
                mBinding.btnComplete.setVisible(false)
                skip = true
            }
            if (skip) {
                mBinding.tvInstruction.text = "请拍摄作文内容"
            } else {
                mBinding.tvInstruction.text = "请拍摄作文试题"
            }
            // Visible only if something besides a lone question photo is present. [] and
            // [question] hide it; [page] or [question, page] show it. analyticalSelectResults uses
            // the same rule.
            mBinding.btnComplete.setVisible(mAdapter.items.isNotEmpty() && !(mAdapter.items.size == 1 && mAdapter.items[0].isTopic))
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Relabels the next button on the last guide page. With three pages, position 2 gets the
     * closing label and positions 0 and 1 the step label.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == adapter.items.size - 1) {
                mBinding.nextView.text = "我知道了"
            } else {
                mBinding.nextView.text = "下一步"
            }
        }
    }

    /**
     * Builds three fixed guide pages and wires the pager, indicator and next button. The pager's
     * inner RecyclerView gets 50dp side padding with clipToPadding off, so neighbouring pages show
     * at the edges.
     */
    private fun initGuideView() {
        val data = mutableListOf<GuideBean>()
        data.add(
            GuideBean(
                "第一步：拍摄作文",
                "1、拍摄时，保证单张作文内容都在图内 \n" +
                        "2、单次只拍摄一页内容，多页面需按照顺序拍多次\n" +
                        "3、如有作文试题内容，可拍摄作文试题",
                R.drawable.correct_guide_icon1
            )
        )
        data.add(
            GuideBean(
                "第二步：编辑图片",
                "裁剪后仅保留试题和作文内容即可",
                R.drawable.correct_guide_icon2
            )
        )
        data.add(
            GuideBean(
                "第三步：编辑文字",
                "请核对识别文字是否准确，若有错误可进行修改",
                R.drawable.correct_guide_icon3
            )
        )
        adapter.submitList(data)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.apply {
            offscreenPageLimit = 1
            (getChildAt(0) as RecyclerView).apply {
                val padding = mBinding.viewPager.resources.getDimensionPixelOffset(R.dimen.base_dp_50)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        mBinding.indicatorView.setViewPager(mBinding.viewPager)
        mBinding.viewPager.setCurrentItem(0, false)
        // Advances one page. On the last page it hides the guide, stores the isCamerax flag so the
        // guide is skipped next launch, and starts the camera permission flow.
        mBinding.nextView.setOnSingleClickListener {
            val currentItem = mBinding.viewPager.currentItem
            if (currentItem != adapter.items.size - 1) {
                mBinding.viewPager.setCurrentItem(currentItem + 1, true)
            } else {
                mBinding.guideView.setVisible(false)
                SpUtils.put("isCamerax", true)
                checkPermissions()
            }
        }
    }

    /**
     * Refreshes the instruction on return from the crop screen or picker, since skip may have
     * changed meanwhile.
     */
    override fun onResume() {
        super.onResume()
        if (skip) {
            mBinding.tvInstruction.text = "请拍摄作文内容"
        } else {
            mBinding.tvInstruction.text = "请拍摄作文试题"
        }
    }

    /**
     * Canceled picks are ignored. Codes 188, 909 and 110 all go through analyticalSelectResults,
     * which reads skip rather than the code to decide the mode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data))
                }

                909 -> {
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data))
                }

                110 -> {
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data))
                }
            }
        }
    }

    /**
     * Mirrors the title bar's back button: question mode returns to content mode, content mode
     * leaves with a confirmation when items exist.
     */
    override fun onBackPressed() {
        if (skip) {
            if (mAdapter.items.isNotEmpty()) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                    .setContentView(R.layout.common_back_dialog)
                    .setText(R.id.tv_ui_title, "退出后，将不保存已拍摄内容")
                    .setOnClickListener(R.id.tv_ui_confirm,
                        BaseDialog.OnClickListener<TextView> { dialog, _ ->
                            dialog?.dismiss()
                            finish()
                        })
                    .setOnClickListener(R.id.tv_ui_cancel,
                        BaseDialog.OnClickListener<TextView> { dialog, _ ->
                            dialog?.dismiss()
                        })
                    .setOnKeyListener(object : BaseDialog.OnKeyListener {
                        override fun onKey(
                            dialog: BaseDialog?,
                            event: KeyEvent?
                        ): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                finish()
                            }
                            return false
                        }
                    })
                    .show()
            } else {
                finish()
            }
        } else {
            toast(this, "请拍摄作文内容")
            mBinding.tvInstruction.text = "请拍摄作文内容"
            mBinding.topicView.setVisible(true)
            skip = true
        }
    }

    /**
     * Stops the ripple animation and unregisters the pager callback registered in initGuideView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.rippleView.setWaveStart(false)
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
        if (!flashEnabled) {
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
        }
    }

    /**
     * Applies a picker result to the list in the current mode, then leaves question mode. An empty
     * result resets the instruction and hides the complete button; the list itself then stays
     * unchanged.
     */
    private fun analyticalSelectResults(result: List<LocalMedia>) {
        if (result.isEmpty()) {
            if (skip) {
                mBinding.tvInstruction.text = "请拍摄作文内容"
            } else {
                mBinding.tvInstruction.text = "请拍摄作文试题"
            }
            mBinding.btnComplete.setVisible(false)
        }
        // A zero width or height means the picker recorded no dimensions, so they are read from
        // the file for images or videos.
        for (media in result) {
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
        // List changes are posted to the UI thread.
        runOnUiThread {
            // With exactly five results, one extra item is reported removed. For example, four old
            // items plus five results give the range (0, 5); four old items plus three results
            // give (0, 4).
            val isNeedRefresh = result.size == 5
            val oldSize = mAdapter.itemCount
            mAdapter.notifyItemRangeRemoved(0, if (isNeedRefresh) oldSize + 1 else oldSize)
            // Each pick is wrapped and marked as the question when the screen is in question mode.
            val newItems = result.map { mediaItem ->
                ExtendedLocalMedia(mediaItem).apply {
                    isTopic = !skip
                }
            }.toMutableList()

            var data = mAdapter.items.toMutableList()
            // In content mode, the picks replace all old content while any question photo is kept.
            // [question, a, b] with picks [c] becomes [question, c].
            if (skip) {
                // 保留试题，用新选的作文内容替换旧内容
                if (newItems.isNotEmpty()) {
                    data = data.filter { it.isTopic }.toMutableList()
                    data.addAll(newItems)
                }
                mAdapter.submitList(data)
            } else {
                // In question mode only the first pick is used, inserted at the front ahead of the
                // existing items.
                if (newItems.isNotEmpty()) {
                    data.add(0, newItems[0])
                }
                mAdapter.submitList(data)
            }

            mBinding.btnComplete.setVisible(mAdapter.items.isNotEmpty() && !(mAdapter.items.size == 1 && mAdapter.items[0].isTopic))

            // After a question pick the screen returns to content mode and prompts for content.
            if (!skip) {
                skip = true
                toast(this, "请拍摄作文内容")
            }
        }
    }

    /**
     * Sets the capture flash mode once the camera is bound, and switches the icon and background
     * to match flashEnabled either way.
     */
    private fun updateFlashlight() {
        if (flashEnabled) {
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
            mBinding.btnToggleFlash.setImageResource(R.drawable.correct_flashlight_on)
            mBinding.btnToggleFlash.setBackgroundResource(R.drawable.common_circle_bg_6fa_trans_50)
        } else {
            imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
            mBinding.btnToggleFlash.setImageResource(R.drawable.correct_flashlight_off)
            mBinding.btnToggleFlash.setBackgroundResource(R.drawable.common_circle_bg_758_trans_50)
        }
    }

    /**
     * Uses READ_MEDIA_IMAGES from Android 13 (TIRAMISU) and READ_EXTERNAL_STORAGE below it.
     */
    private fun hasImagePermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return PermissionX.isGranted(this, permission)
    }

    /**
     * Checks CAMERA through ContextCompat; hasCameraxPermission checks the same permission through
     * PermissionX.
     */
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraxPermission(): Boolean {
        return PermissionX.isGranted(this, Manifest.permission.CAMERA)
    }

    /**
     * Handles EventBus list events on the main thread. For cropToCamera, the event list replaces
     * the items only when the adapter already has items; otherwise the screen returns to content
     * mode. The local type is the event's; this.type is the route extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListEvent(@NotNull event: ListEvent<ExtendedLocalMedia>) {
        val type = event.type
        val data = event.listData
        if (type == "cropToCamera") {
            if (mAdapter.items.isNotEmpty()) {
                // With route type 2 the topic entry stays hidden whatever the list holds.
                // Otherwise it shows only when the new list has no question photo.
                if (this.type == 2) {
                    mBinding.topicView.setVisible(false)
                } else {
                    val isTopic = data.any { it.isTopic }
                    mBinding.topicView.setVisible(!isTopic)
                }
                mAdapter.submitList(data)
                mBinding.btnComplete.setVisible(true)
            } else {
                mBinding.btnComplete.setVisible(false)
                skip = true
            }
            if (skip) {
                mBinding.tvInstruction.text = "请拍摄作文内容"
            } else {
                mBinding.tvInstruction.text = "请拍摄作文试题"
            }
        }
    }

    /**
     * For resultToCamera, type 1 clears the list and resets the prompt and complete button; type 2
     * only hides the topic entry. Other values do nothing, and skip is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultEvent(@NotNull event: ResultEvent) {
        val eventName = event.eventName
        val type = event.type
        if (eventName == "resultToCamera") {
            if (type == 1) {
                mAdapter.submitList(null)
                mBinding.tvInstruction.text = "请拍摄作文内容"
                mBinding.btnComplete.setVisible(false)
            } else if (type == 2) {
                mBinding.topicView.setVisible(false)
            }
        }
    }

    /**
     * Starts the camera at once when granted; otherwise it shows the camera explanation panel and
     * requests. If the system suggests a rationale, a plain request is made. Otherwise, and always
     * below Android M, the request adds a dialog pointing to app settings.
     */
    private fun checkPermissions() {
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            mBinding.permissionView.setVisible(true)
            mBinding.permissionTitle.text = "拍照权限使用说明"
            mBinding.permissionText.text = "用于拍摄您的作文照片后识别作文试题及内容，进行后续作文批改。若不授权该权限您将不可以拍摄作文内容，但不影响其他功能正常使用。"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    getPermission()
                } else {
                    getSettingPermission()
                }
            } else {
                getSettingPermission()
            }
        }
    }

    private fun checkImagePermissions() {
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            mBinding.permissionView.setVisible(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    getImagePermission()
                } else {
                    getSettingImagePermission()
                }
            } else {
                getSettingPermission()
            }
        }
    }

    /**
     * Plain camera request. The panel is hidden whatever the outcome, and the camera starts on
     * grant.
     */
    private fun getPermission() {
        PermissionX.init(this)
            .permissions(
                listOf(
                    Manifest.permission.CAMERA
                )
            )
            .request { allGranted, _, _ ->
                mBinding.permissionView.setVisible(false)
                if (allGranted) {
                    startCamera()
                }
            }
    }

    /**
     * The storage set depends on API level: READ_MEDIA_IMAGES from 33, both external storage
     * permissions below it. On grant it calls startCamera, which replaces any earlier binding.
     */
    private fun getImagePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        PermissionX.init(this)
            .permissions(
                permissions
            )
            .request { allGranted, _, _ ->
                mBinding.permissionView.setVisible(false)
                if (allGranted) {
                    startCamera()
                }
            }
    }

    /**
     * Same request as getImagePermission, plus a dialog forwarding to app settings for permissions
     * the system will no longer prompt for.
     */
    private fun getSettingImagePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        PermissionX.init(this)
            .permissions(
                permissions
            )
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要在设置中手动允许这些权限，否则无法使用相册选择照片",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                mBinding.permissionView.setVisible(false)
                if (allGranted) {
                    startCamera()
                }
            }
    }

    /**
     * Camera request with the same settings-dialog fallback.
     */
    private fun getSettingPermission() {
        PermissionX.init(this)
            .permissions(
                listOf(
                    Manifest.permission.CAMERA
                )
            )
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要在设置中手动允许这些权限，否则无法使用该功能",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                mBinding.permissionView.setVisible(false)
                if (allGranted) {
                    startCamera()
                }
            }
    }

    /**
     * True only when every listed storage permission and CAMERA are all granted.
     */
    private fun areAllPermissionsGranted(): Boolean {
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        return requiredPermissions.all { permission ->
            PermissionX.isGranted(this, permission)
        }
    }

    /**
     * 1：已授权；2：未授权，可再次申请；0：未授权，需去设置中开启
     */
    private fun areReadPermissionsGranted(): Int {
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // Returns on the first missing permission: 2 if the system suggests a rationale, else 0.
        // Below M a missing permission always gives 0. On Android 12 with read granted and write
        // missing, write decides the answer.
        for (permission in requiredPermissions) {
            if (!PermissionX.isGranted(this, permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        return 2
                    }
                }
                return 0
            }
        }
        return 1
    }

    /**
     * Pinch zoom multiplies the current zoom ratio by each step's scale factor. A ratio of 2.0
     * with factor 1.1 requests 2.2. Without a zoom state value, 1.0 is the base.
     */
    private fun initScaleGestureDetector() {
        scaleGestureDetector =
            ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val currentZoomRatio = cameraInfo.zoomState.value?.zoomRatio ?: 1f
                    val scaleFactor = detector.scaleFactor
                    cameraControl.setZoomRatio(currentZoomRatio * scaleFactor)
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    isScaling = true
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    isScaling = false
                }
            })
    }

    /**
     * Centers the focus marker on the touch point. A width of 80 at x 300 gives a left of 260. The
     * marker is hidden again after 500 ms, and each tap posts its own hide.
     */
    private fun showFocusCircle(touchX: Float, touchY: Float) {
        val focusCircle = mBinding.focusCircle
        focusCircle.visibility = View.VISIBLE
        focusCircle.x = touchX - focusCircle.width / 2
        focusCircle.y = touchY - focusCircle.height / 2
        focusCircle.postDelayed({ focusCircle.visibility = View.GONE }, 500)
    }

    /**
     * Creates the gesture detector first, then binds on the main executor once the camera provider
     * is ready.
     */
    private fun startCamera() {
        initScaleGestureDetector()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)

            // Built with the current flashEnabled, so a toggle made before binding takes effect.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears earlier bindings, so a repeated call replaces the previous preview and
                // capture use cases instead of adding to them.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
                // Set only when binding succeeds. If it throws, both stay uninitialized and the
                // touch handler keeps ignoring input.
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo
            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Plays a flash overlay, then saves the capture into a new MediaStore image row.
     */
    private fun takePhoto() {
        // 启动白色闪光动画
        mBinding.viewCameraOverlay.animate()
            .alpha(0.9f) // 将魔法层的透明度设置为 0.9，覆盖实际相机预览内容
            .setDuration(100) // 动画时长：100ms，快速闪烁
            .withEndAction {
                // 动画结束后，将魔法层渐变回透明
                mBinding.viewCameraOverlay.animate()
                    .alpha(0f) // 将透明度设置为 0，变回透明
                    .setDuration(200) // 动画时长：200ms
            }
            .start() // 启动第一个白色动画

        // The current time in milliseconds names the file, so shots in different milliseconds get
        // distinct names.
        val name = System.currentTimeMillis().toString()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists from Android 10 (Q). Older versions keep the default images
            // location.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/EssayCamera"
                )
            }
        }
        val contentResolver = contentResolver
        // Checked before the insert, so no MediaStore row is created while the camera is unbound.
        val capture = imageCapture ?: return
        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // If the insert returns null, no picture is taken. An IOException while opening the stream
        // skips this shot.
        if (imageUri != null) {
            try {
                val fos = contentResolver.openOutputStream(imageUri)
                val outputOptions = ImageCapture.OutputFileOptions.Builder(fos!!).build()
                capture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(this),
                    // The stream opened for the MediaStore row stays open until the image is
                    // saved; the callback closes it and adds the photo to the list.
                    CameraxActivityTakePhotoCallback(fos, imageUri, this)
                )
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Builds the picker's look: blue selection text and status bar, numbered selection badges and
     * grey normal text.
     */
    private fun pictureSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_9b
            )
        )
        bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.parseColor("#1980FF"))
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.correct_picture_circle_selected)
        bottomNavBarStyle.setBottomEditorTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )
        bottomNavBarStyle.setBottomOriginalTextColor(
            ContextCompat.getColor(
                this,
                R.color.ps_color_53575e
            )
        )
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = Color.parseColor("#1980FF")
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = true
        selectMainStyle.selectBackground = R.drawable.correct_picture_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.correct_picture_preview_num_selector
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(this, R.color.ps_color_9b)
        selectMainStyle.selectTextColor = Color.parseColor("#1980FF")
        selectMainStyle.setSelectText(R.string.ps_completed)
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * Pads the title bar for the status bar and tints the status bar.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#CC575758"))
    }

}
