/*
 * Draws a vertical index strip that splits its height into equal bands, one centered label each,
 * and reports the touched band's string through onIndexSelected. Touch events go first to a
 * GestureDetector, whose long press also selects a band and starts an animator. Down and move
 * events then select the band under the finger. selectedIndex is shared by touch handling,
 * setSelectedIndex and onDraw, and -1 means no highlight.
 */
package com.pelrefen.composition.base.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class IndexBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val indexItems = mutableListOf<String>()
    private val paint = Paint().apply {
        isAntiAlias = true
        textSize = 30f
    }
    private var selectedIndex = -1

    private var radiusAnimator: ObjectAnimator? = null
    private val gestureDetector: GestureDetector

    var onIndexSelected: ((String) -> Unit)? = null

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // Nothing to select while the bar has no items
                if (indexItems.isEmpty()) return
                val column = (e.y / (height / indexItems.size)).toInt()
                if (column in indexItems.indices) {
                    selectedIndex = column
                    onIndexSelected?.invoke(indexItems[selectedIndex])
                    startRadiusAnimation()
                    invalidate()
                }
            }
        })

    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startRadiusAnimation() {
        radiusAnimator = ObjectAnimator.ofFloat(this, "radius", 0f, 1f)
        radiusAnimator?.duration = 200
        radiusAnimator?.start()
    }

    private fun stopRadiusAnimation() {
        radiusAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no items this is a float division by zero, but the loop below then draws nothing.
        val itemHeight = height.toFloat() / indexItems.size
        for ((i, indexItem) in indexItems.withIndex()) {
            val bounds = Rect()
            paint.getTextBounds(indexItem, 0, indexItem.length, bounds)
            val x = width / 2f - paint.measureText(indexItem) / 2f
            // Baseline is the band center plus half the text height, lifted by half the descent so
            // glyphs sit visually centered.
            val y = itemHeight * i + itemHeight / 2f + bounds.height() / 2f - paint.descent() / 2
            if (i == selectedIndex) {
                val cx = width / 2f
                val cy = itemHeight * i + itemHeight / 2f
                // Circle covers the larger of half the label width and half its height, plus a 10
                // px margin.
                val radius = maxOf(
                        paint.measureText(indexItem) / 2f,
                        (bounds.height() / 2).toFloat()
                ) + 10
                paint.color = Color.parseColor("#DDDEE2")
                canvas.drawCircle(cx, cy, radius, paint)
                // The paint is shared, so it is set back to black after the circle to draw the
                // label text.
                paint.color = Color.BLACK
            }
            canvas.drawText(indexItem, x, y, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the widest label plus padding and 30 dp. Height allows textSize minus half the
        // descent per item. resolveSize lets the parent's limits win.
        val maxWidth = indexItems.map { paint.measureText(it) }.maxOrNull() ?: 0f
        val extraSize = (30 * context.resources.displayMetrics.density).toInt()
        val widthSize = (maxWidth + paddingLeft + paddingRight + extraSize).toInt()
        val itemHeight = (paint.textSize - paint.descent() / 2) * indexItems.size
        val heightSize = (itemHeight + paddingTop + paddingBottom + extraSize).toInt()
        setMeasuredDimension(resolveSize(widthSize, widthMeasureSpec), resolveSize(heightSize, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event reaches the detector before the empty check, and returning true keeps this
        // view receiving the rest of the gesture.
        gestureDetector.onTouchEvent(event)
        // Nothing to select while the bar has no items
        if (indexItems.isEmpty()) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // Integer band height: with height 530 and 26 items, each band is 20 px. So y =
                // 525 gives 26, which the range check ignores.
                val column = (event.y / (height / indexItems.size)).toInt()
                if (column in indexItems.indices) {
                    selectedIndex = column
                    onIndexSelected?.invoke(indexItems[selectedIndex])
                    invalidate()
                }
            }
        }
        return true
    }

    fun setIndexItems(indexItems: List<String>) {
        this.indexItems.clear()
        // Copies the elements, so later changes to the caller's list do not affect the bar.
        this.indexItems.addAll(indexItems)
        invalidate()
    }

    fun setSelectedIndex(index: String) {
        // indexOf gives -1 for an absent string, which clears the highlight.
        selectedIndex = indexItems.indexOf(index)
        invalidate()
    }
}
