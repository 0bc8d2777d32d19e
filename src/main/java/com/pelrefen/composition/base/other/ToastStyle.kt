/*
 * Builds the TextView that the toast library shows for every toast, styled entirely in code with
 * no layout file.
 */
package com.pelrefen.composition.base.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.hjq.toast.config.IToastStyle

/**
 * 全局 Toast 样式：半透明黑底圆角白字，居中显示
 */
class ToastStyle : IToastStyle<TextView> {

    override fun createView(context: Context): TextView {
        val dm = context.resources.displayMetrics
        // Converts dp to pixels with the device density; at density 3 the 24 dp side padding
        // becomes 72 px and the corner radius 30 px.
        val dp = { value: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm) }
        return TextView(context).apply {
            id = android.R.id.message
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            // Pixel values are truncated to Int, so 13 dp at density 2.625 gives 34 px, not
            // 34.125.
            setPadding(dp(24f).toInt(), dp(13f).toInt(), dp(24f).toInt(), dp(13f).toInt())
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = dp(10f)
            }
        }
    }
}
