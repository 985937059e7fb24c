/*
 * Draws four indicator dots centered in the view, with the dot at selectIndex stretched into a
 * rounded pill of selectedWidth and the others drawn as small circles. Colors and sizes come from
 * styled attributes with dp defaults. setSelectIndex stores the index and requests a redraw. Dots
 * before the pill sit in their plain slot, and dots after it are pushed right by the pill's width.
 */
package com.vd.tebox.player.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import app.link.dpToPx
import com.vd.tebox.player.R

class CustomPointIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = "#40FFFFFF".toColorInt()
    private var selectedColor = Color.WHITE
    private var pointSize = 4.dpToPx().toFloat() // 点的大小
    private var spacing = 4.dpToPx().toFloat() // 点之间的间距
    private var selectedWidth = 20.dpToPx().toFloat() // 选中点的宽度
    private val pointCount = 4 // 点的数量
    private val rect = RectF()
    private var selectIndex = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomPointIndicator).apply {
            normalColor = getColor(
                R.styleable.CustomPointIndicator_point_normal,
               "#40FFFFFF".toColorInt()
            )
            selectedColor = getColor(
                R.styleable.CustomPointIndicator_point_selecte,
                Color.WHITE
            )
            pointSize = getDimension(R.styleable.CustomPointIndicator_point_size, 4.dpToPx().toFloat())
            spacing = getDimension(R.styleable.CustomPointIndicator_point_spacing, 4.dpToPx().toFloat())
            selectedWidth = getDimension(R.styleable.CustomPointIndicator_selecte_width, 20.dpToPx().toFloat())
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        // 计算总宽度
        val totalWidth = (pointSize + spacing) * (pointCount - 1) + selectedWidth
        // 计算起始X坐标
        val startX = (width - totalWidth) / 2

        // 居中对齐
        val centerY = height / 2f

        // The row is three gaps of pointSize + spacing plus one pill, e.g. with defaults 3 * 8dp +
        // 20dp = 44dp, and startX splits the leftover width evenly on both sides.
        for (i in 0 until pointCount) {
            if (i < selectIndex) {
                paint.color = normalColor
                val cx = startX + i * (pointSize + spacing) + pointSize / 2f
                canvas.drawCircle(cx, centerY, pointSize / 2f, paint)
            } else if (i == selectIndex) {
                paint.color = selectedColor
                val left = startX + i * (pointSize + spacing)
                val right = left + selectedWidth
                rect.set(left, centerY - pointSize / 2f, right, centerY + pointSize / 2f)
                canvas.drawRoundRect(rect, pointSize / 2f, pointSize / 2f, paint)
            } else {
                paint.color = normalColor
                // With defaults, selectIndex 1 and i 2, cx = startX + 20 + 4 + 1 * 8 + 2 = startX
                // + 34dp, just past the pill that spans startX + 8 to startX + 28; the clamp keeps
                // i 0 in its first slot when no pill precedes it.
                val cx =
                    startX + selectedWidth + spacing + (i - 1).coerceAtLeast(0) * (pointSize + spacing) + pointSize / 2f
                canvas.drawCircle(cx, centerY, pointSize / 2f, paint)
            }
        }
    }

    /**
     * Not range-checked: an index of 4 or more, or a negative one, draws every dot as a plain
     * circle with no pill.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
        postInvalidate()
    }
}
