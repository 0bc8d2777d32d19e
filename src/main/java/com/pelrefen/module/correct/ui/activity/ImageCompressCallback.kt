/*
 * Forwards each compression result to the wrapped callback, keyed by the source path. Results are
 * dropped when that callback is null.
 */
package com.pelrefen.module.correct.ui.activity

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 图片压缩监听器，压缩结果通过OnKeyValueResultCallbackListener回传
 */
class ImageCompressCallback(private val call: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        // Failure sends null as the path; the throwable itself is not forwarded.
        call?.onCallback(source, null)
    }

}
