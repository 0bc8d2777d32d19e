/*
 * Text view that sets itself GONE whenever its text is null or empty, and VISIBLE otherwise.
 */
package com.pelrefen.composition.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字为空时自动隐藏，有文字时显示
 */
class SmartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        refreshVisibility()
    }

    /**
     * Every setText call ends here, so visibility follows each change of text.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshVisibility()
    }

    private fun refreshVisibility() {
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
