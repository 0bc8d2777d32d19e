/*
 * Adapts PictureSelector's image-loading hooks to Coil's ImageView.load extension, so previews,
 * album covers and grid cells are all fetched and decoded by Coil.
 */
package com.pelrefen.composition.base.other

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector 的图片加载引擎（Coil）
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // The decoded bitmap is capped at maxWidth by maxHeight pixels, so a large original is not
        // decoded at full size.
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Covers and grid cells use fixed 180 and 200 pixel decode sizes whatever the view's size,
        // which keeps thumbnails cheap.
        imageView.load(url) { size(180, 180) }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) { size(200, 200) }
    }

    // Coil 没有暂停、恢复请求的接口，滑动时照常加载
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
