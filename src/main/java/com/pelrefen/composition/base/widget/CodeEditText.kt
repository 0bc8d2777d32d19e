/*
 * A number-only edit field for verification codes whose length comes from the raw
 * android:maxLength attribute and is enforced with a length filter; afterTextChanged reports the
 * code each time the text reaches exactly that length.
 */
package com.pelrefen.composition.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：输入满 maxLength（布局的 android:maxLength，默认 6）位数字时回调
 */
class CodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    interface InputCompleteListener {
        fun onInputComplete(input: String)
    }

    /**
     * Read straight from the attribute set; with no attributes or no maxLength attribute the
     * length is 6.
     */
    private val codeLength: Int = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH) ?: DEFAULT_LENGTH

    private var listener: InputCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // This assignment replaces any other input filters with one length filter, so longer input
        // is cut at codeLength.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(this)
    }

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Fires on every change that leaves exactly codeLength characters, so deleting the last
        // digit and typing it again reports the code a second time.
        if (s != null && s.length == codeLength) {
            listener?.onInputComplete(s.toString())
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_LENGTH = 6
    }
}
