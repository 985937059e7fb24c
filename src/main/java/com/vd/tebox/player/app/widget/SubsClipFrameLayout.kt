/*
 * Clips its children to a path rebuilt on each layout. The top end corner is rounded with a 17dp
 * radius and the bottom start corner with 12dp, while the other two corners stay square. For
 * right-to-left layouts the shape is mirrored.
 */
package com.vd.tebox.player.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.link.dpToPx

class SubsClipFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        // save and restore bracket the clip so it applies only to the children drawn by
        // super.dispatchDraw.
        canvas?.save()
        canvas?.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The path uses the view's own coordinates, 0..r-l by 0..b-t, not the parent's l and t.
        clipPath.reset()
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val radius = 17.dpToPx()
        if (isRtl) {
            val width = Math.abs(r - l * 1.0f)
            val xMax = 12.dpToPx()
            val asRadius = radius.toFloat()

            val rectF = RectF()
            clipPath.moveTo(asRadius, 0f)
            clipPath.lineTo(width, 0f)
            clipPath.lineTo(width, (b - t) - xMax.toFloat())
            rectF.set(
                width - xMax * 2f,
                (b - t) - xMax * 2f,
                width,
                (b - t).toFloat()
            )
            // At 1dp = 1px in a 200 by 100 view, the rect is (176, 76, 200, 100), and the arc runs
            // from (200, 88) to (188, 100), rounding the bottom-right corner.
            clipPath.arcTo(rectF, 0f, 90f)
            clipPath.lineTo(0f, (b - t).toFloat())
            clipPath.lineTo(0f, (b - t) - asRadius)
            rectF.set(0f, 0f, asRadius * 2f, asRadius * 2f)
            // arcTo first adds a straight line up to the arc's start at (0, 17dp), then curves to
            // (17dp, 0), where the path began.
            clipPath.arcTo(rectF, 180f, 90f)
            clipPath.close()

        } else {
            val width = r - l * 1.0f
            val xMax = 12.dpToPx()
            val asRadius = radius.toFloat()

            // 右上角圆角
            val rectF = RectF()
            clipPath.moveTo(0f, 0f)
            clipPath.lineTo(width - asRadius, 0f)
            rectF.set(width - asRadius * 2f, 0f, width, asRadius * 2f)
            clipPath.arcTo(rectF, -90f, 90f)
            clipPath.lineTo(width, (b - t).toFloat())
            clipPath.lineTo(xMax.toFloat(), (b - t).toFloat())
            rectF.set(
                0f,
                (b - t) - xMax * 2f,
                xMax * 2f,
                (b - t).toFloat()
            )
            // Sweeps from the bottom of the 24dp box to its left side, ending at (0, height -
            // 12dp); close() then draws the left edge back to the square top-left corner.
            clipPath.arcTo(rectF, 90f, 90f)
            clipPath.close()
        }
    }
}
