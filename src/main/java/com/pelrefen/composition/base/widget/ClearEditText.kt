/*
 * An edit field that shows a clear icon at its end edge while it has focus and text, and empties
 * the text when a tap ends on that icon. Focus changes and each text change both run refreshClear,
 * and setting the text to empty triggers that same path, which hides the icon.
 */
package com.pelrefen.composition.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：获得焦点且有内容时在右侧显示清除图标，点击清空
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    RegexEditText(context, attrs, defStyleAttr), TextWatcher {

    /**
     * The system clear icon is sized to 1.2 times the text size, so 42 px text gives a 50 px
     * square.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(this)
        // Outside code that sets its own focus listener replaces this one, and the icon then stops
        // following focus.
        setOnFocusChangeListener { _, _ -> refreshClear() }
        refreshClear()
    }

    private fun refreshClear() {
        val show = isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Index 2 is the end slot; the start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawablesRelative[2]
        // Only ACTION_UP is tested, so earlier touch events still reach the base class. The hit
        // zone is the end padding plus the icon: with width 600, end padding 20 and a 50 px icon,
        // a tap ending at x 530 or more clears, and in RTL the zone sits on the left instead.
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + drawable.bounds.width()
            else event.x >= width - paddingEnd - drawable.bounds.width())
        ) {
            setText("")
            // The tap is consumed, so the base class does not also move the cursor there.
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        refreshClear()
    }
}
