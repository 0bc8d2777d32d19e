/*
 * Puts plain text on the system clipboard through the application context, so no activity is
 * needed. The label defaults to empty.
 */
package com.pelrefen.composition.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.pelrefen.composition.base.BaseApplication

object ClipboardUtils {
    fun copyToClipboard(text: String, label: String = "") {
        val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }
}
