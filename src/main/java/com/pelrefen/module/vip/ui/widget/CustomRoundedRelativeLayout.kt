/*
 * Paints a filled shape behind the layout's children, using a corner radius, a bottom-left tab
 * radius and a fill color read from XML attributes. onMeasure makes the view taller by the tab
 * radius, and onDraw takes that amount back off, so the rounded rectangle sits above a strip that
 * the tab fills.
 */
package com.pelrefen.module.vip.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.pelrefen.module.vip.R

class CustomRoundedRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius = 0f
    private var specialCornerRadius = 0f
    private var backgroundColor = Color.TRANSPARENT
    private val path = Path()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VipCustomRoundedRelativeLayout)
        try {
            cornerRadius =
                typedArray.getDimension(R.styleable.VipCustomRoundedRelativeLayout_vipcornerRadius, 0f)
            specialCornerRadius =
                typedArray.getDimension(R.styleable.VipCustomRoundedRelativeLayout_vipspecialCornerRadius, 0f)
            backgroundColor =
                typedArray.getColor(R.styleable.VipCustomRoundedRelativeLayout_vipbackgroundColor, Color.TRANSPARENT)
        } finally {
            typedArray.recycle()
        }
        paint.color = backgroundColor
        // A ViewGroup skips onDraw unless this flag is cleared, so without it nothing would be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        // The bottom strip of this height is left for the tab, so a 120px view with a 20px special
        // radius gets a rectangle spanning 0 to 100.
        val height = height.toFloat() - specialCornerRadius
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, width, height),
            floatArrayOf(
                cornerRadius, cornerRadius, // top left
                cornerRadius, cornerRadius, // top right
                cornerRadius, cornerRadius, // bottom right
                0f, 0f // bottom left
            ),
            Path.Direction.CW
        )

        // Adds a second contour under the square bottom-left corner, bounded by a quarter of the
        // circle centred at (special, height + special) and the corner point (0, height), giving a
        // concave fillet.
        if (specialCornerRadius > 0) {
            path.lineTo(0f, height + specialCornerRadius)
            path.arcTo(
                RectF(
                    0f, height,
                    2 * specialCornerRadius, height + 2 * specialCornerRadius
                ),
                180f, 90f
            )
            path.lineTo(0f, height) // Complete the path
        }
        paint.color = backgroundColor
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + specialCornerRadius.toInt(),
                MeasureSpec.getMode(heightMeasureSpec)
            )
        )
    }

}
