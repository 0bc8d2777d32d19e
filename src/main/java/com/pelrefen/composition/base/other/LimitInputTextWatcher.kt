/*
 * Attached to an EditText as a TextWatcher, it trims any overflow after each edit; only when the
 * length fits does it refresh the count label and report emptiness to the listener.
 */
package com.pelrefen.composition.base.other

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * 限制输入字数，超出的部分被截掉，并在 counter 中显示“已输入/上限”
 */
class LimitInputTextWatcher(
    private val edit: EditText,
    private val counter: TextView,
    private val maxLength: Int,
    private val listener: TextChangedListener
) : TextWatcher {

    interface TextChangedListener {
        fun onTextChanged(isTextEmpty: Boolean)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Example: with maxLength 10, a paste that leaves 13 characters deletes positions 10 to
        // 13, moves the cursor to the end and returns; the nested callback then sees 10 characters
        // and shows 10/10.
        if (s.length > maxLength) {
            // 截断后会再次回调 afterTextChanged
            s.delete(maxLength, s.length)
            edit.setSelection(s.length)
            return
        }
        counter.text = "${s.length}/$maxLength"
        listener.onTextChanged(s.isEmpty())
    }
}
