/*
 * Routed screen that loads the image named by the inputPath extra into a ClipImageView and applies
 * the crop size and zoom limits passed as other extras. On save, it writes the cropped bitmap as a
 * JPEG under the cache directory on a worker thread. It then returns the file path as RESULT_OK
 * with the imageFilePath extra. The screen needs no view model logic, so EmptyViewModel fills the
 * base class's slot.
 */
package com.pelrefen.module.correct.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.config.PictureMimeType
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.utils.ImageUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.module.correct.databinding.CorrectActivityClipimageBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 头像裁剪：显示 inputPath 的图片，裁剪框 clipWidth x clipHeight，缩放在 minScale 到 maxScale 之间，
 * 保存后以 imageFilePath 返回裁剪图片的文件路径
 */
@AndroidEntryPoint
@Route(path = "/module_correct/ClipImageActivity")
class ClipImageActivity : Hilt_ClipImageActivity<CorrectActivityClipimageBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB(): CorrectActivityClipimageBinding =
        CorrectActivityClipimageBinding.inflate(layoutInflater)

    override fun CorrectActivityClipimageBinding.initView() {
        // 相册返回的路径在 Android 10 起为 content Uri
        val inputPath = intent.getStringExtra("inputPath")
        // Missing extras give ClipImageView its defaults: a square of 80% of the shorter side and
        // an open zoom range.
        clipImageView.clipWidth = intent.getIntExtra("clipWidth", 0)
        clipImageView.clipHeight = intent.getIntExtra("clipHeight", 0)
        clipImageView.minScale = intent.getFloatExtra("minScale", 0f)
        clipImageView.maxScale = intent.getFloatExtra("maxScale", Float.MAX_VALUE)
        // isContent sends content strings to the Uri decoder and reads anything else as a file
        // path. If decoding fails, null is passed and the view shows no image.
        clipImageView.setImageBitmap(
            if (PictureMimeType.isContent(inputPath)) ImageUtils.decodeBitmapFromUriString(this@ClipImageActivity, inputPath.toString())
            else BitmapFactory.decodeFile(inputPath)
        )
        backView.setOnSingleClickListener { finish() }
        saveView.setOnSingleClickListener {
            progressBar.setVisible(true)
            // The crop is taken on the UI thread because it reads the view's state; only
            // compressing and writing move to the worker thread.
            val bitmap = clipImageView.clip()
            Thread {
                val directory = File(cacheDir, "PelreFen").apply { mkdirs() }
                // The timestamp in the name gives each save its own file.
                val file = File(directory, "avatar_${System.currentTimeMillis()}.jpg")
                // Quality 90; use closes the stream even if compress throws.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // Hides the progress bar and finishes on the UI thread, because view and activity
                // calls belong there.
                runOnUiThread {
                    progressBar.setVisible(false)
                    setResult(RESULT_OK, Intent().putExtra("imageFilePath", file.absolutePath))
                    finish()
                }
            }.start()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Adjusts the toolbar for the status bar after the base setup.
        StatusBarUtils.setTitleBar(mBinding.toolbar)
    }
}
