package com.vd.tebox.player.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame that the home shortcuts and the subscription bar sit in; it draws no shadow of its own.
 */
class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
