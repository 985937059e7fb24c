/*
 * Draws a ring with a faint full background circle and an arc in the progress color. In mode 1 the
 * arc is a fixed quarter that looks like loading because the whole view spins. In mode 0 it is a
 * clockwise sweep from the top, sized by the percentage. onDraw reads mode and progress; setMode
 * and setProgress change them, request a redraw and start or stop the spin. startRotation always
 * cancels the previous animator first, so only one spin runs at a time.
 */
package com.vd.tebox.player.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.toColorInt
import app.link.dpToPx
import com.vd.tebox.player.R

/**
 *
 * @I Describe:显示当前进度
 */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val backgroundColor: Int
    private val progressColor: Int
    /**
     * Kept within 0..100 by setProgress and read only when mode is 0.
     */
    private var progress = 0
    private var mode = 1 //0,进度，1，loading
    private var animator: ObjectAnimator? = null
    private val rect = RectF()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND // 设置线段样式为圆形
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView).apply {
            backgroundColor = getColor(
                R.styleable.CircleProgressView_progressBackground,
                "#33FB804F".toColorInt()
            )
            progressColor = getColor(
                R.styleable.CircleProgressView_progressColor,
                "#FB804F".toColorInt()
            )
            paint.strokeWidth =
                getDimension(R.styleable.CircleProgressView_progressWidth, 2.dpToPx().toFloat())
            recycle()
        }
        // Mode starts as 1, so the view spins from construction; detaching stops the spin and
        // re-attaching restarts it only while mode is still 1.
        startRotation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mode == 1) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val strokeWidth = paint.strokeWidth
        val centerX = width / 2f
        val centerY = height / 2f
        // Radius is half the width less one stroke, e.g. 40 px wide with a 4 px stroke gives 16,
        // which matches the inset rect when the view is square.
        val radius = centerX - strokeWidth
        rect.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth)
        // 画背景
        paint.color = backgroundColor
        canvas.drawCircle(centerX, centerY, radius, paint)
        // 根据进度画进度条
        paint.color = progressColor

        if (mode == 1) {
            canvas.drawArc(rect, -90f, 90f, false, paint) // 从起始角度绘制一段圆弧
        } else {
            // Progress 25 gives 360 * 25 / 100f = 90 degrees, a quarter turn clockwise from the
            // top.
            val sweepAngle = 360 * progress / 100f
            canvas.drawArc(rect, -90f, sweepAngle, false, paint) // 从起始角度绘制一段圆弧
        }
    }


    fun setMode(mode: Int) {
        this.mode = mode
        postInvalidate()

        if (this.mode == 1) {
            startRotation()
        } else {
            stopRotation()
        }


    }

    /**
     * 设置当前进度，范围是[0,100]
     */
    fun setProgress(progress: Int) {
        // Any progress value switches to percentage mode and stops the spin, so setMode(1) is
        // needed to show loading again.
        mode = 0
        this.progress = progress
        if (progress < 0) {
            this.progress = 0
        } else if (progress > 100) {
            this.progress = 100
        }
        postInvalidate()
        stopRotation()
    }

    fun startRotation() {
        stopRotation()
        val target = "rotation"
        animator = ObjectAnimator.ofFloat(
            this, target,
            0f, 359f
        ).apply {
            duration = 1_000L
            interpolator = LinearInterpolator()
            repeatCount = -1
            start()
        }
    }

    fun stopRotation() {
        animator?.cancel()
        animator = null
        // Resetting rotation makes a later percentage arc start at the top rather than where the
        // spin stopped.
        rotation = 0f
    }
}
