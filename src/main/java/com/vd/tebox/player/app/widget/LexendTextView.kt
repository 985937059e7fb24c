/*
 * Sets the typeface from a font file in assets, chosen by a style number taken from the textStyle
 * attribute or passed to setLexendTxtStyle. textStyle starts at -1, so the first call always loads
 * a font, and a call with the number already applied returns early without reloading.
 */
package com.vd.tebox.player.app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vd.tebox.player.R

class LexendTextView : AppCompatTextView {
    private var textStyle = -1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.LexendTextView)
        val style = a.getInt(R.styleable.LexendTextView_textStyle, 0)
        a.recycle()

        setLexendTxtStyle(style)


    }

    fun setLexendTxtStyle(lexendStyle: Int) {
        if (textStyle == lexendStyle) {
            return
        }
        textStyle = lexendStyle

        // 0 is regular, 1 medium, 2 extra bold and 3 semibold; any other number loads regular but
        // is still stored in textStyle.
        val assetFont = when (lexendStyle) {
            0 -> "LexendDeca-Regular.ttf"
            1 -> "LexendDeca-Medium.ttf"
            2 -> "LexendDeca-ExtraBold.ttf"
            3 -> "LexendDeca-SemiBold.ttf"
            else -> "LexendDeca-Regular.ttf"
        }
        typeface = Typeface.createFromAsset(context.assets, "fonts/$assetFont")

    }

}
