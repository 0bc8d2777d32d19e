/*
 * Lays text out as a grid of square cells, 13 per row, one character per cell, and draws on top of
 * it red wavy underlines for `FineProse` ranges and red ovals with a correction word for `Keyword`
 * ranges. Both kinds of range are inclusive character indexes into `text`. `onDraw` walks the text
 * and calls `drawCell` once per character and once per padding cell. `drawCell` in turn calls
 * `drawWavyLine`, which keeps the wave phase in `isLastWavePeak` from one call to the next.
 * `onMeasure` derives the height from the row count, and `onTouchEvent` maps a tap back to a
 * character index and reports the `FineProse` range that contains it to the registered listener.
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
 * Colors, text size and border width come from the `CommonCustomGridView` styleable. The fields
 * below are only the fallbacks used when an attribute is absent.
 */
class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Grid and text properties
    private var cellBorderWidth = 1f
    private var cellBorderColor = 0xFF3D3D3D.toInt()
    private var textColor = 0xFF575758.toInt()
    /**
     * Uses `scaledDensity`, so the default text size follows the user's font scale, while
     * `lineSpacing` below follows plain density.
     */
    private var textSize = 15 * resources.displayMetrics.scaledDensity

    // Line spacing in dp, converted to pixels
    private var lineSpacing = 10 * resources.displayMetrics.density

    // Paint objects for drawing
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Text to display in grid
    private var text = ""

    // Custom components
    //初始化波浪线画笔和参数
    private val wavyLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        this.strokeWidth = 4f
    }
    /**
     * Wave phase shared across `drawWavyLine` calls. It is not reset at the start of `onDraw`, so
     * the first wave of a frame continues from the last wave drawn before it.
     */
    private var isLastWavePeak = true
    /**
     * Each entry's `beginPos..endPos` is an inclusive range of character indexes to underline and
     * to make tappable.
     */
    private var waveLineDataList: List<FineProse> = emptyList()
    /**
     * Each entry's inclusive range gets one oval, and its `correctFrag` is written above that
     * oval.
     */
    private var circleAnnotationDataList: List<Keyword> = emptyList()
    init {
        // 初始化代码
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonCustomGridView,
            0, 0
        )
        // `recycle` in `finally` returns the `TypedArray` even if a lookup throws.
        try {
            cellBorderWidth = typedArray.getDimension(
                R.styleable.CommonCustomGridView_commonCellBorderWidth,
                cellBorderWidth
            )
            cellBorderColor = typedArray.getColor(
                R.styleable.CommonCustomGridView_commonCellBorderColor,
                cellBorderColor
            )
            textColor = typedArray.getColor(
                R.styleable.CommonCustomGridView_commonTextColor,
                textColor
            )
            textSize = typedArray.getDimension(
                R.styleable.CommonCustomGridView_commonTextSize,
                textSize
            )
        } finally {
            typedArray.recycle()
        }

        // The paints are set up after the attributes are read, because they copy the values at
        // this point. Later changes to these fields would not reach them.
        borderPaint.apply {
            style = Paint.Style.STROKE
            color = cellBorderColor
            strokeWidth = cellBorderWidth
        }

        textPaint.apply {
            color = textColor
            textSize = this@CustomGridView.textSize
        }

    }

    /**
     * 绘制单个网格单元。
     *
     * 该函数绘制一个矩形网格单元，并在该单元中绘制给定的文本。同时根据文本内容特殊处理某些字符（如标点符号）的位置。
     * 还根据位置特征绘制下划线（波浪线）和圆圈批注。
     *
     * @param canvas 画布对象，用于绘制图形和文本。
     * @param row 当前单元格所在的行号。
     * @param column 当前单元格所在的列号。
     * @param s 要绘制的文本内容。
     * @param cellSize 单元格的尺寸。
     * @param isUnderline 是否在文本下方绘制下划线。
     * @param startPointIndex 当前绘制文本的起始索引，默认为0。
     */
    private fun drawCell(
        canvas: Canvas,
        row: Int,
        column: Int,
        s: String,
        cellSize: Int,
        isUnderline: Boolean,
        startPointIndex: Int = 0,
    ) {
        val left = column * cellSize
        // Row 0 starts one `lineSpacing` down, and later rows start at
        // `row*(cellSize+lineSpacing)`. With cellSize 80 and lineSpacing 30, the tops are 30, 110
        // and 220, so rows 0 and 1 touch and later rows are spaced 30 apart.
        val top = if (row == 0)  lineSpacing else row * (cellSize + lineSpacing)

        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            (left + cellSize).toFloat(),
            (top + cellSize).toFloat(),
            borderPaint
        )

        // The border is always drawn. Glyph drawing is skipped only for padding cells (empty
        // string) and for a newline that ends a non-empty row.
        if (s.isNotEmpty() && s != "\n") {
            val textBounds = Rect()
            // `x` centers the glyph's bounding box horizontally. It is measured with the full-size
            // paint even when the smaller punctuation paint draws the glyph.
            textPaint.getTextBounds(s, 0, 1, textBounds)
            val x = left + (cellSize - textBounds.width()) / 2f
            val fontMetrics = textPaint.fontMetrics
            val descent = fontMetrics.descent  // 底部坐标
            val ascent = fontMetrics.ascent    // 顶部坐标
            // The baseline is placed so the glyph box is centered, then moved down by a tenth of
            // the cell. With cellSize 80, ascent -28 and descent 7, `textHeight` is 35 and y = top
            // + 40 + 10.5 + 8 = top + 58.5.
            val textHeight = descent - ascent
            //y 应该是当前格子中心的垂直位置，
            //由于绘制文本的锚点是基于文本的基线，我们需要调整 y 坐标使其正确地在格子中间
            val y = top + (cellSize / 2f) + (textHeight / 2 - descent) +(cellSize*0.1f)
                // 标点符号使用较小字号绘制
                val textPaintTemp = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // Punctuation is drawn at 80% of the normal size with the same color.
                    textSize = textPaint.textSize * 0.8f
                    color = textPaint.color
                }
                // The checks run in the order bottom, center, top, so a character in more than one
                // set takes the first match. Only top punctuation is raised, by a fifth of the
                // full-size text height.
                if(isBottomPunctuation(s)){
                    //底部标点，使用较小字号
                    canvas.drawText(s, x, y, textPaintTemp)
                }else if(isCenterPunctuation(s)){
                    //中央标点，使用较小字号
                    canvas.drawText(s, x, y, textPaintTemp)
                }else if(isTopPunctuation(s)){
                    //顶部标点，需要向上偏移
                    canvas.drawText(s, x, y-textHeight/5f, textPaintTemp)
            }else{
                canvas.drawText(s, x, y, textPaint)
            }
        }

        if (isUnderline) {
            // The wave is drawn along the cell's bottom edge. Consecutive underlined cells join
            // because `drawWavyLine` keeps the phase.
            drawWavyLine(canvas, left, left + cellSize, top + cellSize.toFloat())
        }

        // Matches the first `Keyword` whose inclusive range contains this index. Padding cells
        // pass -1 or the default 0.
        val matchedCircleAnnotationBean = circleAnnotationDataList.firstOrNull {
            startPointIndex <= it.endPos && it.beginPos <= startPointIndex
        }

        matchedCircleAnnotationBean?.let {
            // Only the first cell of a range draws the oval, and that oval spans the whole range
            // on this cell's row.
            if (startPointIndex == it.beginPos) {
                // The range is inclusive, so beginPos 4 and endPos 6 give matchCount 3. With
                // cellSize 80, the oval is then 240 wide.
                val matchCount = it.endPos - it.beginPos + 1
                val curImgWide = matchCount*cellSize

                val paint = Paint().apply {
                    style = Paint.Style.STROKE
                    color = Color.RED
                    strokeWidth = 3f
                }

                // 圆圈的中心坐标
                val centerX = left + (curImgWide / 2f) + cellSize / 10f
                val centerY = top + (cellSize / 2f)
                val path = Path().apply {
                    moveTo(centerX + curImgWide / 2, centerY)  // 调整起点位置
                    // `centerX` already includes `+cellSize/10` and this subtracts it again, so
                    // the oval runs from exactly `left` to `left+curImgWide`. Its height is 0.8
                    // cell, centered vertically: with cellSize 80 it spans top+8 to top+72.
                    addOval(
                        (centerX - curImgWide / 2) - cellSize / 10f, // left
                        centerY - (cellSize * 0.8f) / 2,                   // top
                        (centerX + curImgWide / 2) - cellSize / 10f, // right
                        centerY + (cellSize * 0.8f) / 2,                   // bottom
                        Path.Direction.CW
                    )
                }
                // 绘制圆圈
                canvas.drawPath(path, paint)

                // 绘制解释的字
                val correctTextPaint = Paint().apply {
                    color = Color.RED
                    textSize = this@CustomGridView.textSize * 0.8f
                }

                val correctTextBounds = Rect()
                val correctFrag = it.correctFrag
                // 计算文本宽度和起始坐标
                val textWidth = correctTextPaint.measureText(correctFrag)
                // With left 0 and curImgWide 240, `centerX` is 128 and the word starts at 152. It
                // is drawn 5 px further right, with its baseline on the oval's top edge.
                val textStartX = centerX + curImgWide / 10
                val textEndX = textStartX + textWidth + 5

                // When the word would pass the view's right edge, it is drawn at `textStartX -
                // overflow + 5`, which equals `width - textWidth`, so its right end lands on the
                // edge. For example, width 1000, start 950 and textWidth 60 give overflow 15 and x
                // 940.
                if (textEndX > width) {
                    // 如果超出宽度，将文本整体向左移动
                    val overflow = textEndX - width
                    canvas.drawText(
                        correctFrag,
                        textStartX - overflow + 5,
                        centerY - (cellSize * 0.8f) / 2 - correctTextBounds.height() / 4 - 0,
                        correctTextPaint
                    )
                } else {
                    // 如果不超出，正常绘制文本
                    canvas.drawText(
                        correctFrag,
                        textStartX + 5,
                        centerY - (cellSize * 0.8f) / 2 - correctTextBounds.height() / 4 - 0,
                        correctTextPaint
                    )
                }
            }
        }
    }

    /**
     * 在单元格底部绘制波浪线
     * @param canvas Canvas
     * @param left Int
     * @param right Int
     * @param y Float
     */
    private fun drawWavyLine(canvas: Canvas, left: Int, right: Int, y: Float) {
        // Each cell gets three half-waves. Their quadratic control points sit 10 px above or below
        // a baseline that is itself 10 px above the cell's bottom edge.
        val segmentWidth = (right - left) / 3f
        var currentX = left.toFloat()

        val amplitude = 10f // Height of the wave
        val baseline = y - amplitude

        val path = Path()
        path.moveTo(currentX, baseline)

        // Starts from the phase left by the previous underlined cell, so peaks and troughs keep
        // alternating across cells.
        var isPeak = isLastWavePeak // Start with the peak state from the last call

        // Draw the wave line
        while (currentX < right) {
            if (isPeak) {
                path.quadTo(
                    currentX + segmentWidth / 2, baseline - amplitude,
                    currentX + segmentWidth, baseline
                )
            } else {
                path.quadTo(
                    currentX + segmentWidth / 2, baseline + amplitude,
                    currentX + segmentWidth, baseline
                )
            }
            currentX += segmentWidth
            // The phase flips once per segment, normally three times per cell, so the next cell
            // starts in the phase opposite to this one's start. `isLastWavePeak` stores the final
            // value.
            isPeak = !isPeak // Toggle the peak state
        }

        // Draw the path on the canvas
        canvas.drawPath(path, wavyLinePaint)

        // Update the peak state for the next call
        isLastWavePeak = isPeak
    }


    // 判断标点符号的位置
    private fun isBottomPunctuation(text: String): Boolean {
        // `contains` succeeds if any character of the string is in the set. `onDraw` passes single
        // characters, so this acts like an exact match.
        return text.contains(Regex("[,.，。、_…]"))
    }

    private fun isTopPunctuation(text: String): Boolean {
        return text.contains(Regex("[‘’“”\"'`~]"))
    }

    private fun isCenterPunctuation(text: String): Boolean {
        // `matches` needs the whole string to be exactly one listed character.
        return text.matches(Regex("[？?！!；;：:()（）<>《》【】]"))
    }

    /**
     * 在 Canvas 上绘制方块，每个方块代表文本中的一个字符。
     *
     * @param canvas 画布对象，用于绘制图形和文本。
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //计算每个方块的大小，确保每行具有 13 个方块。这个大小基于视图的宽度。
        val cellSize = width / 13
        // Both branches below advance `startPointIndex` once per character, so it always equals
        // `i`. It is the index compared with the annotation ranges. With width 1000, `cellSize`
        // above is 76, and 12 px stay unused at the right.
        var startPointIndex = 0 // 当前绘制字符的起始索引
        var column = 0  // 当前列索引
        var row = 0 // 当前行索引
        // 遍历字符串 text 的每个字符。
        for (i in text.indices) {
            val currentChar = text[i]
            // A newline at column 0 draws nothing. That covers a newline right after an automatic
            // wrap or after another newline, so blank lines add no row.
            if (currentChar == '\n' && column == 0) {
                startPointIndex++
            } else {
                // 判断当前字符是否在波浪线标记的范围内。如果当前字符索引在 waveLineDataList 中的某个 bean 的范围内，则设置 isHasWaveLine 为 true。
                val isHasWaveLine = waveLineDataList.any { bean ->
                    startPointIndex in bean.beginPos..bean.endPos
                }
            // 判断当前字符是否在 circleAnnotationDataList 中的某个 bean 的范围内。
                val isHasCircleAnnotation = circleAnnotationDataList.any { bean ->
                    startPointIndex in bean.beginPos..bean.endPos
                }

                // 将当前字符绘制到画布中。
                drawCell(canvas, row, column, currentChar.toString(), cellSize, isHasWaveLine,startPointIndex)

                // 如果到达第 13 列，则换行，处理空白单元格
                if (column == 12) {
                    // With column 12, this range is 13 until 13, which is empty, so this branch
                    // only moves to the next row.
                    for (remainingColumn in column + 1 until 13) {
                        drawCell(canvas, row, remainingColumn, "", cellSize, false)
                    }
                    column = 0 // 重置列数
                    row++ // 增加行数
                } else if(currentChar == '\n'){
                    // 如果当前字符是换行符，填充剩余的空格
                    for (remainingColumn in column + 1 until 13) {
                        // The ending newline itself was drawn as a bordered cell above. These
                        // padding cells pass -1 as their index.
                        drawCell(canvas, row, remainingColumn, "", cellSize, false,-1)
                    }
                    column = 0
                    row++
                }else{
                    column++
                }
                startPointIndex++
            }
        }

        // 处理最后一行之后的空格填充
        if (column < 13) {
            // `column` is always 0..12 here, so the rest of the last row is padded. If the text
            // ends exactly on a wrap or a newline, a full empty row is drawn.
            for (remainingColumn in column until 13) {
                drawCell(canvas, row, remainingColumn, "", cellSize, false,-1)
            }
        }
    }

    /**
     * 计算控件所需的高度和宽度。
     *
     * @param widthMeasureSpec Horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Determine the width based on width measure spec, use full width
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Calculate the number of rows
        val lines = text.split("\n")
        var rows = 0
        for ((lineIndex, line) in lines.withIndex()) {
            // This rounds up to whole rows of 13: 27 characters give 3 rows, and an empty line
            // gives 0. The last line always has a final row of its own, which onDraw pads out.
            rows += if (lineIndex == lines.lastIndex) line.length / 13 + 1 else (line.length + 12) / 13 // 每行 13 个字符
        }

        // Calculate the total height of the grid
        val cellSize = desiredWidth / 13
        // Example: width 1040 gives cellSize 80. With 3 rows and density 3, this is 240 + 90 + 60
        // = 390 px. Empty text gives one row plus the 20 dp padding, and the 200 px floor applies
        // if that is smaller.
        val baseHeight = cellSize * rows + (rows * lineSpacing) + 20 * resources.displayMetrics.density
        // Ensure minimum height
        val desiredHeight: Float = if (baseHeight < 200f) {
            // Floor for short or empty text.
            200f // Minimum height in pixels
        } else {
            baseHeight
        }

        // Only the width spec's size is used. The height is computed regardless of the height
        // spec's mode or size.
        setMeasuredDimension(desiredWidth, desiredHeight.toInt())
    }

    /**
     * Set once the finger has moved more than 10 px from the down position. While it is set, the
     * release is not treated as a tap.
     */
    private var isMoved = false

    /**
     * 处理触摸事件。
     *
     * @param event 触摸事件对象。
     * @return 返回 true 表示事件已被处理，false 表示事件未被处理。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on down is what makes the following move and up events arrive here.
            MotionEvent.ACTION_DOWN -> {
                // 记录用户触摸的起始位置
                touchStartX = event.x
                touchStartY = event.y
                // 初始化布尔变量，用于标记是否移动了位置
                isMoved = false
                // 返回true，表示事件已被处理
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 如果用户在移动操作时触摸的位置与起始位置的差值超过一定的阈值(10个像素)，则认为用户已经移动了位置
                if (abs(event.x - touchStartX) > 10 || abs(event.y - touchStartY) > 10) {
                    isMoved = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // 如果用户没有移动位置，则认为用户点击了某个位置
                if (!isMoved) {
                    // 获取用户点击的位置
                    val x = event.x
                    val y = event.y
                    // 计算网格中每个格子的大小
                    val cellSize = width / 13
                    // 计算用户点击的行和列
                    val column = (x / cellSize).toInt()
                    // The row is estimated with a uniform `cellSize+lineSpacing` pitch, and the
                    // column with `x/cellSize`.
                    val row = (y / (cellSize + lineSpacing)).toInt()

                    // 根据行和列计算用户点击的字符索引
                    var index = 0
                    var currentColumn = 0
                    var currentRow = 0
                    // Replays the wrapping rules to count characters up to the tapped cell.
                    // Newlines add to `index` without taking a column. If no cell matches, `index`
                    // ends at `text.length`.
                    for (i in text.indices) {
                        val char = text[i]

                        // 如果当前字符是换行符或者当前列数已达到13，则换行
                        if (char == '\n' || currentColumn == 13) {
                            // A newline that comes at column 0 (a blank line, or one right after a
                            // wrap) does not advance the row.
                            if (currentColumn != 0) {
                                currentRow++
                            }
                            currentColumn = 0

                            // 如果当前字符是换行符，索引加1
                            if (char == '\n') {
                                index++
                                continue
                            }
                        }

                        // 如果当前字符位于指定的行和列，则停止查找
                        if (currentRow == row && currentColumn == column) {
                            // `index` now holds the character index of the tapped cell, in the
                            // same numbering as the annotation ranges.
                            break
                        }

                        // 否则，索引加1，列数加1
                        index++
                        currentColumn++
                    }
                    // 如果该字符已经被标记过 则触发波浪线的点击事件 用于展示批注
                    val result: FineProse? = waveLineDataList.find { index in it.beginPos..it.endPos }
                    if (result != null) {
                        // Passes screen coordinates (`rawX`/`rawY`), not view-local ones, along
                        // with the first `FineProse` whose range contains the tapped index.
                        gridItemClickListener?.onGridItemClick(event.rawX, event.rawY, result)
                    }
                }
                return true
            }
        }
        // Every other action is also reported as handled.
        return true

    }

    // 定义点击事件监听器
    // 定义一个名为OnGridItemClickListener的接口，包含一个onGridItemClick方法
    interface OnGridItemClickListener {
        /**
         * `x` and `y` are screen coordinates of the release point. `data` is the underlined range
         * that was tapped.
         */
        fun onGridItemClick(x: Float, y: Float, data: FineProse)
    }

    // 网格点击监听器
    // 声明一个可为空的OnGridItemClickListener变量
    private var gridItemClickListener: OnGridItemClickListener? = null

    // 网格触摸 x
    // 声明一个Float变量touchStartX，用于存储触摸事件的x坐标
    private var touchStartX: Float = 0f
    // 网格触摸y
    // 声明一个Float变量touchStartY，用于存储触摸事件的y坐标
    private var touchStartY: Float = 0f

    // 设置点击事件回调
    fun setOnGridItemClickListener(listener: OnGridItemClickListener) {
        // 将传入的OnGridItemClickListener实例赋值给gridItemClickListener变量
        gridItemClickListener = listener
    }

    /**
     * 设置波浪线数据
     * @param data List<FineProse>?
     */
    fun setWaveLineData(data: List<FineProse>?) {
        // A null or empty list keeps the previous data and triggers no redraw, so annotations
        // cannot be cleared this way.
        if (!data.isNullOrEmpty()) {
            waveLineDataList = data
            invalidate()
        }
    }

    /**
     * Same rule as `setWaveLineData`: null or empty input leaves the current keywords unchanged.
     */
    fun setCircleAnnotationData(data: List<Keyword>?) {
        if (!data.isNullOrEmpty()) {
            circleAnnotationDataList = data
            invalidate()
        }
    }

    /**
     * 外部设置文本
     * @param newText String
     */
    fun setText(newText: String) {
        text = newText
        invalidate()
        // The row count, and so the measured height, depends on the text, so a new layout pass is
        // requested in addition to the redraw.
        requestLayout()
    }
}
