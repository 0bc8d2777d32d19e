/*
 * Holds one shared Coil ImageLoader that decodes animated GIFs, built when the object is first
 * accessed. On API 28 and above it uses the platform ImageDecoder-based decoder. Older releases
 * use Coil's GifDecoder.
 */
package com.pelrefen.composition.base.utils

import android.os.Build

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import com.pelrefen.composition.base.BaseApplication

object CoilGIFImageLoader {
    val imageLoader: ImageLoader =
        ImageLoader.Builder(BaseApplication.context).componentRegistry(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ComponentRegistry.Builder()
                    .add(ImageDecoderDecoder(BaseApplication.context))
                    .build()
            } else {
                ComponentRegistry.Builder()
                    .add(GifDecoder())
                    .build()
            }
        ).build()
}
