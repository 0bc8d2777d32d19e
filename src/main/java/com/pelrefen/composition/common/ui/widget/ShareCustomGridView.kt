/*
 * Draws a string as a grid of square cells, 13 per row, one character per cell, with a fixed gap
 * between rows. It marks ranges of character positions with a red wavy underline (FineProse) or a
 * red oval plus correction text (Keyword). setText stores the string and asks for both relayout
 * and redraw: onMeasure derives the height from the rows the text needs, and onDraw walks the
 * text, placing characters and padding rows with empty cells. Positions in both range lists count
 * every character of the text, newlines included. A tap that moves less than 10 px is mapped back
 * to a text position and, if that position lies in a wavy-underline range, reported to the
 * listener.
 */
package com.pelrefen.composition.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.bean.FineProse
import com.pelrefen.composition.common.bean.Keyword
import kotlin.math.abs

/**
 * Cell size is width / 13 with integer division, so up to 12 pixels on the right stay outside the
 * grid. onDraw, onMeasure and onTouchEvent each recompute it the same way.
 */
class ShareCustomGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the screen (raw) coordinates of the tap, not view-local ones, and the first
     * wavy-underline range that contains the tapped position.
     */
    interface OnGridItemClickListener {
        fun onGridItemClick(x: Float, y: Float, data: FineProse)
    }

    private var gridItemClickListener: OnGridItemClickListener? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnGridItemClickListener(listener: OnGridItemClickListener) {
        this.gridItemClickListener = listener
    }

    /**
     * Set on ACTION_MOVE once the finger drifts more than 10 px on either axis from the
     * ACTION_DOWN point; while set, ACTION_UP reports no click.
     */
    private var isMoved = false
    private var touchStartX = 0f
    private var touchStartY = 0f

    // 格子边框的宽度和颜色，可通过 XML 属性设置
    private var cellBorderWidth = 1f
    private var cellBorderColor: Int = 0xFF3D3D3D.toInt()

    // 文字的大小和颜色，可通过 XML 属性设置
    private var textColor: Int = 0xFF575758.toInt()
    /**
     * The 18sp default is converted to pixels and can be overridden by commonTextSize in init.
     * lineSpacing (10dp) has no attribute; it is the vertical gap between rows in drawing,
     * measuring and hit testing.
     */
    private var textSize = 18 * resources.displayMetrics.scaledDensity
    private var lineSpacing = 10 * resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var text: String = ""

    /**
     * The field values above are the defaults for any attribute missing from XML, and the paints
     * are configured only after the attributes have been read.
     */
    init {
        // 获取自定义属性
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonCustomGridView, 0, 0
        )

        try {
            cellBorderWidth = a.getDimension(
                R.styleable.CommonCustomGridView_commonCellBorderWidth, cellBorderWidth
            )
            cellBorderColor = a.getColor(
                R.styleable.CommonCustomGridView_commonCellBorderColor, cellBorderColor
            )

            textColor = a.getColor(R.styleable.CommonCustomGridView_commonTextColor, textColor)
            textSize = a.getDimension(R.styleable.CommonCustomGridView_commonTextSize, textSize)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }

        // 初始化画笔
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = cellBorderColor
        borderPaint.strokeWidth = cellBorderWidth

        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    /**
     * Draws one cell at (row, column): its border, the character, a wavy underline if requested,
     * and the red oval with correction text when index is the first position of a Keyword range.
     * Padding cells pass an empty string and the default index -1.
     */
    private fun drawCell(
        canvas: Canvas, row: Int, column: Int, char: String, cellSize: Int, isUnderline: Boolean, index: Int = -1
    ) {
        val left = column * cellSize
        // Each row band is cellSize plus lineSpacing tall, so only its top cellSize pixels hold
        // the square and the gap below stays empty.
        val top = row * (cellSize + lineSpacing)
        val right = left + cellSize
        val bottom = top + cellSize

        // 绘制格子的边框
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), borderPaint)

        // 计算文字绘制的坐标
        if (char.isNotEmpty() && char != "\n") {
            // 绘制文字
            val textBounds = Rect()
            // Only the first character's bounds are measured; every caller passes at most one
            // character.
            textPaint.getTextBounds(char, 0, 1, textBounds)
            val textWidth = textBounds.width()

            val x = left + (cellSize - textWidth) / 2f
            val fontMetrics = textPaint.fontMetrics
            // Centres the ascent-to-descent box vertically in the cell, then shifts it down by a
            // tenth of the cell. Example: cellSize 80, ascent -40, descent 10 gives baseline = top
            // + 40 + (25 - 10) + 8 = top + 63.
            val baseline = top + cellSize / 2f + (

                    (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
                    ) + 0.1f * cellSize

            // Bottom punctuation is tested first and lowered by a fifth of the font height. Top
            // punctuation is raised by the same amount, and centre punctuation and other
            // characters stay on the computed baseline.
            when {
                char.isBottomPunctuation() -> {
                    canvas.drawText(
                        char, x, baseline + (fontMetrics.descent - fontMetrics.ascent) / 5f, textPaint
                    )
                }

                char.isCenterPunctuation() -> {
                    canvas.drawText(
                        char, x, baseline.toFloat(), textPaint
                    )
                }

                char.isTopPunctuation() -> {
                    canvas.drawText(
                        char, x, baseline - (fontMetrics.descent - fontMetrics.ascent) / 5f, textPaint
                    )
                }

                else -> {
                    canvas.drawText(
                        char, x, baseline, textPaint
                    )
                }
            }

        }

        // 绘制下划线
        if (isUnderline) {
            drawWavyLine(canvas, left, right, bottom.toFloat())
        }

        // 绘制圆圈
        val circleAnnotation = circleAnnotationDataList.find { index in it.beginPos..it.endPos }
        if (circleAnnotation != null && index == circleAnnotation.beginPos) {
            val totalCircleSize = (circleAnnotation.endPos - circleAnnotation.beginPos + 1) * cellSize
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                color = Color.RED
                strokeWidth = 3f
            }
            // The offset cancels out. With cellSize 80 and a 3-position range, total is 240 and
            // offset 8, so centerX = left + 128, leftX = left, and the right edge rightX - offset
            // = left + 240; the oval covers exactly the three cells.
            val offset = cellSize / 10f
            // 计算椭圆的中心点X坐标 为边框的起始点x坐标 加上总长度的一半，再加上偏移量
            val centerX = left + totalCircleSize / 2f + offset
            val centerY: Float = top + cellSize / 2f

            // The oval is 0.8 of a cell high, centred vertically on the row's square.
            val topY = centerY - cellSize * 0.8f / 2
            val path = Path().apply {
                val rightX = centerX + totalCircleSize / 2
                val leftX = centerX - totalCircleSize / 2 - offset
                val bottomY = centerY + cellSize * 0.8f / 2
                moveTo(rightX, centerY)
                addOval(leftX, topY, rightX - offset, bottomY, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
            // 绘制更正后的文字
            val correctFragPaint = Paint().apply {
                color = Color.RED
                textSize = this@ShareCustomGridView.textSize * 0.8f
            }
            val correctFragBounds = Rect()
            correctFragPaint.getTextBounds(
                circleAnnotation.correctFrag,
                0,
                circleAnnotation.correctFrag.length,
                correctFragBounds
            )
            // The correction is drawn at 0.8 of the text size. It starts a tenth of the oval width
            // plus 5 px right of the oval's centre, with its baseline a quarter of its own height
            // above the oval's top.
            val correctFragX = centerX + totalCircleSize / 10 + 5
            val correctFragY = topY - correctFragBounds.height() / 4 - 0
            canvas.drawText(
                circleAnnotation.correctFrag,
                correctFragX,
                correctFragY,
                correctFragPaint
            )
        }
    }

    // 用于记录波浪线的最后状态
    private var isLastWavePeak = true
    private val wavyLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    /**
     * Strokes a red wave along a cell's bottom edge as quadratic curves, each a third of the cell
     * wide. Their mid line is 10 px above the bottom, and their control points alternate 10 px
     * above and 10 px below it.
     */
    private fun drawWavyLine(
        canvas: Canvas, left: Int, right: Int, bottom: Float
    ) {
        val waveWidth = (right - left) / 3f // 波浪线的宽度，即一个完整波峰或波谷的水平长度
        val waveHeight = 10f // 波浪线的起伏高度
        var waveUp = isLastWavePeak
        val path = Path().apply {
            moveTo(left.toFloat(), bottom - waveHeight) // 从左下角开始绘制

            var x = left.toFloat()

            while (x < right) {
                if (waveUp) {
                    quadTo(x + waveWidth / 2, bottom - waveHeight - waveHeight, x + waveWidth, bottom - waveHeight)
                } else {
                    quadTo(x + waveWidth / 2, bottom - waveHeight + waveHeight, x + waveWidth, bottom - waveHeight)
                }
                x += waveWidth
                waveUp = !waveUp
            }
        }

        canvas.drawPath(path, wavyLinePaint)
        // This state persists across cells and redraws, so adjacent underlined cells continue one
        // wave. With three segments starting up (up, down, up), the stored value is false and the
        // next cell starts down.
        isLastWavePeak = waveUp  // 切换最后的波浪线状态
    }

    // 匹配底部标点符号的函数
    private fun String.isBottomPunctuation(): Boolean {
        // 匹配底部标点符号的正则表达式
        val bottomPunctuationRegex = "[,.，。、_…]".toRegex()

        // 检查字符是否是底部标点符号
        return bottomPunctuationRegex.containsMatchIn(this)
    }

    // 匹配居中标点符号的函数
    private fun String.isCenterPunctuation(): Boolean {
        // 匹配居中标点符号的正则表达式
        val centerPunctuationRegex = "[？?！!；;：:()（）<>《》【】]".toRegex()

        // 检查字符是否是居中标点符号
        return centerPunctuationRegex.matches(this)
    }

    // 匹配顶部标点符号的函数
    private fun String.isTopPunctuation(): Boolean {
        // 匹配顶部标点符号的正则表达式
        val topPunctuationRegex = "[‘’“”\"'`~]".toRegex()

        // 检查字符是否是顶部标点符号
        return topPunctuationRegex.containsMatchIn(this)
    }

    /**
     * Ranges are inclusive, beginPos..endPos, over positions in text.
     */
    private var waveLineDataList: List<FineProse> = listOf()
    private var circleAnnotationDataList: List<Keyword> = listOf()

    /**
     * A null or empty list is ignored, leaving the previous ranges drawn. A non-empty list
     * replaces them and triggers a redraw.
     */
    fun setWaveLineData(data: List<FineProse>?) {
        if (data != null && data.isNotEmpty()) {
            this.waveLineDataList = data
            invalidate()
        }
    }

    fun setCircleAnnotationData(data: List<Keyword>?) {
        if (data != null && data.isNotEmpty()) {
            this.circleAnnotationDataList = data
            invalidate()
        }
    }

    /**
     * A newline at the start of a row takes no cell; any other newline takes one cell and the rest
     * of its row is padded. After the text, the current row is padded to 13 cells, so text ending
     * exactly at a row end gets one extra empty row, matching the final row onMeasure counts for
     * the last segment.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val gridSize = 13 // 每行13个格子
        val cellSize = width / gridSize // 根据视图宽度计算每个单元格的大小
        var row = 0
        var column = 0
        // 遍历整个字符串
        var index = 0
        for (i in text.indices) {
            val char = text[i]

            // index still advances for the skipped newline, so it always equals i and range
            // positions count newlines.
            if (char == '\n' && column == 0) {
                // 行首的换行符不占格子
                index++
                continue
            }
            // 检查当前字符是否在波浪线数据列表中的任何范围内
            val isUnderline = waveLineDataList.any {
                index in it.beginPos .. it.endPos
            }

            // 检查当前字符是否在圈注数据范围内
            val isCircle = circleAnnotationDataList.any {
                index in it.beginPos .. it.endPos
            }

            // Every text cell, a mid-row newline included, gets a border and may carry underline
            // or oval marks.
            drawCell(canvas, row, column, char.toString(), cellSize, isUnderline, index)
            when {
                // Reaching the last column ends the row: column becomes 13, so the padding loop in
                // this branch draws nothing.
                column == gridSize - 1 -> {
                    column++
                    // 填充剩余的空格
                    while (column < gridSize) {
                        drawCell(canvas, row, column, "", cellSize, false)
                        column++
                    }
                    // 换到下一行
                    row++
                    column = 0
                }

                char == '\n' -> {
                    // 填充空格
                    column++
                    while (column < gridSize) {
                        drawCell(canvas, row, column, "", cellSize, false)
                        column++
                    }
                    // 换到下一行
                    row++
                    column = 0
                }

                else -> {
                    column++
                }
            }
            index++
        }

        // 填充剩余的格子
        while (column < gridSize) {
            drawCell(canvas, row, column, "", cellSize, false)
            column++
        }
    }

    /**
     * Width is the spec size whatever its mode; only the height follows from the text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxColumns = 13
        val columnCount = 13
        val segments = text.split("\n")
        var lines = 0
        for ((segmentIndex, segment) in segments.withIndex()) {
            // Ceiling division, e.g. 27 characters take (27 + 12) / 13 = 3 rows; an empty segment
            // counts 0. The last segment always has a final row of its own, which onDraw pads out.
            lines += if (segmentIndex == segments.lastIndex) segment.length / columnCount + 1
            else (segment.length + columnCount - 1) / columnCount // 每个段落占用的行数
        }

        val cellSize = desiredWidth / maxColumns
        val padding = 20 * resources.displayMetrics.density // paddings
        // lines is at least 1 because the last segment always adds a row. Example: width 1040
        // gives cellSize 80; with 3 rows and density 3, lineSpacing is 30 and padding 60, so the
        // height is 240 + 60 + 60 = 360 px, above the 200 px floor.
        val desiredHeight = cellSize * lines + lineSpacing * (lines - 1) + padding

        // 确保测量的高度不小于 200
        val finalWidth = desiredWidth
        val finalHeight = if (desiredHeight < 200f) 200f else desiredHeight

        setMeasuredDimension(finalWidth, finalHeight.toInt())
    }

    /**
     * Always returns true so the view keeps receiving MOVE and UP after DOWN. A click is only an
     * UP without movement beyond the 10 px threshold.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
                isMoved = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - touchStartX) > 10 || abs(event.y - touchStartY) > 10) {
                    isMoved = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isMoved) {
                    // 确定点击位置对应的索引
                    val clickX = event.x
                    val clickY = event.y
                    // Same cell size as onDraw. A tap in the gap below a row maps to that row,
                    // because the row pitch includes lineSpacing.
                    val cellSize = (width / 13).toFloat()
                    val column = (clickX / cellSize).toInt()
                    val row = (clickY / (cellSize + lineSpacing)).toInt()
                    var index = 0
                    var currentRow = 0
                    var currentColumn = 0
                    var realIndex = 0

                    // 计算点击位置的实际字符索引
                    while (index < text.length) {
                        val char = text[index]
                        // Wraps after 13 columns or at a newline, and a newline at column 0 adds
                        // no row. Here a newline takes no column, but realIndex still counts it,
                        // so the result is a position in text. If no cell matches, the loop ends
                        // with realIndex equal to the text length.
                        if (char == '\n' || currentColumn == 13) {
                            if (currentColumn != 0) {
                                currentRow++
                            }
                            currentColumn = 0
                            if (char == '\n') {
                                realIndex++
                                index++
                                continue
                            }
                        }
                        if (currentRow == row && currentColumn == column) {
                            break
                        }
                        currentColumn++
                        index++
                        realIndex++
                    }
                    // 检查触摸的实际索引是否在任何一个波浪线范围内
                    val correctFrag = waveLineDataList.firstOrNull {
                        realIndex in it.beginPos .. it.endPos
                    }

                    // Taps outside every wavy-underline range produce no callback, including taps
                    // on circled text alone.
                    if (correctFrag != null) {
                        gridItemClickListener?.onGridItemClick(event.rawX, event.rawY, correctFrag)
                    }
                }
            }
        }
        return true
    }

    /**
     * Both calls are needed: the row count, and with it the measured height, depends on the text,
     * and the cells must be redrawn.
     */
    fun setText(newText: String) {
        this.text = newText
        invalidate()  // 重新绘制视图以更新内容
        requestLayout()
    }

}
