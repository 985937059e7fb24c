/*
 * Turns touches on the player into callbacks. A double tap reports which third of the width was
 * hit, and a drag steps the seek position, volume or brightness and reports the new value through
 * callback.onAdjust. On each touch, onDownDetected takes a snapshot of the levels and limits from
 * the GestureRange providers. The first onScroll after it fixes gestureMode from the drag
 * direction and start point, and later scrolls only step the chosen level.
 */
package com.vd.tebox.player.playback

import android.view.GestureDetector
import android.view.MotionEvent
import app.link.dpToPx
import app.player.playlist.GestureCallbacks
import app.player.playlist.GestureForwarder

class GestureHelper(context: VideoPlayActivity) :
    GestureCallbacks,
    GestureDetector.OnDoubleTapListener {
        /**
         * Set by the owner. While it is 0, every double tap falls into area 2, and every vertical
         * drag starting at a positive x chooses mode 2.
         */
        var screenWidth: Int = 0
        val gestureDetector: GestureDetector = GestureDetector(context, GestureForwarder(this))
        var callback: GestureCallback? = null
        var volumeRange: GestureRange? = null
        var brightnessRange: GestureRange? = null
        var seekRange: GestureRange? = null
        /**
         * True from onDownDetected until the first onScroll, which uses it to choose gestureMode
         * once per gesture.
         */
        var scrollStarted = false
        /**
         * Starts at 0 on each touch and stays 0 for a vertical drag that starts in the middle
         * fifth, so that drag adjusts nothing.
         */
        var gestureMode = 0
        var volumeMax = 0
        var volumeMin = 0
        var volumeLevel = 0
        var brightnessMax = 0
        var brightnessMin = 0
        var brightnessLevel = 0
        /**
         * Seek values are clamped to 0..seekMax, and seekMax defaults to 0 without a seekRange,
         * which pins seekPosition at 0.
         */
        var seekMax = 0
        var seekPosition = 0

    interface GestureCallback {
        fun onAdjust(gestureMode: Int, value: Int)

        fun onDoubleTapArea(area: Int)

        fun onGestureBegin()

        fun onGestureFinish()

        fun onTap()
    }

    interface GestureRange {
        val current: Int
        val max: Int
        fun refresh()
    }

    // Area is 0 for the left third, 1 for the middle and 2 for the right third
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // With screenWidth 900, x 250 gives 0, x 450 gives 1 and x 700 gives 2.
        val tapArea = when {
            e.x < (screenWidth / 3) -> 0
            e.x < (((screenWidth / 3) * 2).toFloat()) -> 1
            else -> 2
        }
        callback?.onDoubleTapArea(tapArea)
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    // Mode 1: horizontal drag, 2: vertical drag on the right, 3: vertical drag on the left
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, dx: Float, dy: Float) {
        if (e1 != null && e2 != null) {
            val x = e1.x
            val y = e1.y
            e2.rawY
            val isHorizontal = Math.abs(dx) >= Math.abs(dy)
            if (scrollStarted) {
                // With screenWidth 1000, a horizontal drag gives 1. A vertical drag starting at x
                // 700 gives 2, one starting at x 300 gives 3, and one starting at x 500 keeps 0.
                // The x comes from e1, so the start point decides the mode.
                if (isHorizontal) gestureMode = 1 else if (x > (3.0f * screenWidth.toFloat() / 5f)) gestureMode = 2 else if (x < (2.0f * screenWidth.toFloat() / 5f)) gestureMode = 3
                callback?.onGestureBegin()
            }
            when (gestureMode) {
                1 -> {
                    if (isHorizontal) {
                        val threshold = 5.dpToPx()
                        if (dx >= threshold) {
                            // Each scroll past the threshold moves the position by 3, and a
                            // positive dx lowers it.
                            seekPosition -= 3
                            if (seekPosition < 0) seekPosition = 0
                        } else if (dx <= -threshold) {
                            seekPosition += 3
                            if (seekPosition > seekMax) seekPosition = seekMax
                        }
                        callback?.onAdjust(gestureMode, seekPosition)
                    }
                }
                2 -> {
                    if (!isHorizontal) {
                        val threshold = 1.dpToPx()
                        // With volumeMax 100 the step is 5; volumeMax 15 gives 0 by integer
                        // division, so the step is 1.
                        val step = Math.max(1, volumeMax / 20)
                        if (dy >= threshold) {
                            volumeLevel += step
                            if (volumeLevel > volumeMax) volumeLevel = volumeMax
                        } else if (dy <= -threshold) {
                            volumeLevel -= step
                            if (volumeLevel < volumeMin) volumeLevel = volumeMin
                        }
                        callback?.onAdjust(gestureMode, volumeLevel)
                    }
                }
                3 -> {
                    if (!isHorizontal) {
                        val threshold = 1.dpToPx()
                        val step = 3
                        if (dy >= threshold) {
                            brightnessLevel += step
                            if (brightnessLevel > brightnessMax) brightnessLevel = brightnessMax
                        } else if (dy <= -threshold) {
                            brightnessLevel -= step
                            if (brightnessLevel < brightnessMin) brightnessLevel = brightnessMin
                        }
                    }
                    // Sits outside the vertical check, so every scroll in mode 3 reports
                    // brightnessLevel, which horizontal steps leave unchanged.
                    callback?.onAdjust(gestureMode, brightnessLevel)
                }
            }
            scrollStarted = false
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        callback?.onTap()
        return false
    }

    override fun onShowPressDetected() {
    }

    override fun onLongPressDetected() {
    }

    override fun onDownDetected() {
        scrollStarted = true
        gestureMode = 0
        // max is read before refresh and current after it; without a range, volume and brightness
        // use 0..100.
        volumeMax = volumeRange?.max ?: 100
        volumeRange?.refresh()
        volumeMin = 0
        volumeLevel = volumeRange?.current ?: 0
        brightnessMax = brightnessRange?.max ?: 100
        brightnessRange?.refresh()
        brightnessMin = 0
        brightnessLevel = brightnessRange?.current ?: 0
        // A negative brightness such as -1 is raised to 0.
        if (brightnessLevel < 0) brightnessLevel = 0
        seekMax = seekRange?.max ?: 0
        seekPosition = seekRange?.current ?: 0
    }

    override fun onSingleTapUpDetected() {
    }

    override fun onFlingDetected() {
    }
}
