/*
 * Builds a dialog on the base_ui_dialog layout and registers its confirm and cancel views with the
 * base builder's setOnClickListener when created. Subclasses add their content through
 * setCustomView and handle the clicks themselves. The type parameter lets each setter return the
 * subclass builder, so calls chain without casts.
 */
package com.pelrefen.composition.base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.pelrefen.composition.base.R

/**
 * 通用对话框：自定义内容、取消和确定按钮（base_ui_dialog）
 */
class CommonDialog {

    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        init {
            setContentView(R.layout.base_ui_dialog)
            setOnClickListener(findViewById(R.id.tv_ui_confirm), findViewById(R.id.tv_ui_cancel))
        }

        /**
         * 自定义内容放在标题和按钮之间
         */
        fun setCustomView(@LayoutRes id: Int): B {
            val container = findViewById<LinearLayout>(R.id.ll_ui_container)
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly; each call appends another view after the earlier ones.
            val view = LayoutInflater.from(context).inflate(id, container, false)
            container.addView(view)
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        fun setConfirm(text: CharSequence?): B {
            findViewById<TextView>(R.id.tv_ui_confirm).text = text
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        /**
         * 取消按钮文字为空时隐藏按钮和分隔线
         */
        fun setCancel(text: CharSequence?): B {
            findViewById<SmartTextView>(R.id.tv_ui_cancel).text = text
            // The cancel view is a SmartTextView that hides itself on empty text; hiding the
            // divider here keeps the two in step.
            findViewById<View>(R.id.v_ui_line).visibility =
                if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            return this as B
        }

        /**
         * 点击按钮后关闭对话框
         */
        fun autoDismiss() {
            dismiss()
        }
    }
}
