/*
 * Adds an input filter from the inputRegex attribute that accepts an edit only if the whole text
 * after the edit matches.
 */
package com.pelrefen.composition.base.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pelrefen.composition.base.R

/**
 * 正则输入框：设置了 inputRegex 时，只接受输入后仍匹配该正则的内容
 */
open class RegexEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText)
        val regex = array.getString(R.styleable.RegexEditText_inputRegex)
        array.recycle()
        if (!regex.isNullOrEmpty()) {
            val pattern = Regex(regex)
            // Appended to any existing filters; returning null keeps the edit and an empty string
            // drops it. With \d{0,3}, typing 3 after 12 gives 123 and is kept, while a fourth
            // digit gives 1234 and is dropped.
            filters = filters + InputFilter { source, start, end, dest, dstart, dend ->
                val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
                if (pattern.matches(result)) null else ""
            }
        }
    }
}
