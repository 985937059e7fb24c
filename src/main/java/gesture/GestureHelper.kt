package gesture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

/**
 * A 3x3 grid of dots numbered 0..8 row by row. A drag joins the dots it passes, each once; on
 * release the joined dots, in order, go to onCompleteBlock and stay drawn until reset.
 */
class GestureHelper(val view: View, val editable: Int) : BaseGestureHelper() {
    private val selected = ArrayList<Int>()
    private var cell = 0f
    private var touchX = -1f
    private var touchY = -1f
    private var error = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun updateSize(width: Int, height: Int) {
        cell = minOf(width, height) / 3f
        view.postInvalidate()
    }

    private fun centerX(index: Int) = (index % 3 + 0.5f) * cell

    private fun centerY(index: Int) = (index / 3 + 0.5f) * cell

    private fun hit(x: Float, y: Float): Int {
        for (i in 0 until 9) {
            val dx = x - centerX(i)
            val dy = y - centerY(i)
            if (dx * dx + dy * dy <= cell * cell * 0.09f) return i
        }
        return -1
    }

    override fun draw(canvas: Canvas) {
        if (cell == 0f) return
        val active = if (error) Color.parseColor("#FB694F") else Color.parseColor("#3D7BFF")
        paint.strokeWidth = cell * 0.04f
        paint.color = active
        for (i in 1 until selected.size) {
            canvas.drawLine(centerX(selected[i - 1]), centerY(selected[i - 1]), centerX(selected[i]), centerY(selected[i]), paint)
        }
        if (selected.isNotEmpty() && touchX >= 0) {
            canvas.drawLine(centerX(selected.last()), centerY(selected.last()), touchX, touchY, paint)
        }
        for (i in 0 until 9) {
            paint.color = if (i in selected) active else Color.parseColor("#D9D9D9")
            canvas.drawCircle(centerX(i), centerY(i), cell * 0.12f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                touchX = event.x
                touchY = event.y
                add(hit(event.x, event.y))
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
                add(hit(event.x, event.y))
            }
            MotionEvent.ACTION_UP -> {
                touchX = -1f
                view.postInvalidate()
                if (selected.isNotEmpty()) onCompleteBlock?.invoke(ArrayList(selected))
            }
            MotionEvent.ACTION_CANCEL -> reset()
        }
        view.postInvalidate()
        return true
    }

    private fun add(index: Int) {
        if (index >= 0 && index !in selected) selected.add(index)
    }

    override fun reset() {
        selected.clear()
        error = false
        touchX = -1f
        view.postInvalidate()
    }

    override fun showError() {
        error = true
        view.postInvalidate()
    }
}
