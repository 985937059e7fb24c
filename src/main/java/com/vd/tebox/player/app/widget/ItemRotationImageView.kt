/*
 * An image view that spins itself endlessly, one turn per second, through an ObjectAnimator on its
 * rotation property. ensureRotating starts a spin only if none is running, while startRotation
 * always cancels and restarts from 0. stopRotation cancels the spin and puts rotation back to 0.
 */
package com.vd.tebox.player.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

class ItemRotationImageView : AppCompatImageView {

    var animator: ObjectAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor() : this(throw NullPointerException(), null)


    fun ensureRotating() {
        // Repeated calls leave a running spin untouched instead of jumping back to 0.
        if (animator?.isRunning == true) {
            return
        }

        startRotation()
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
        rotation = 0f
    }
}
