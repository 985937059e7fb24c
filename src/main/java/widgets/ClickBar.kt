package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A bar whose click runs clickAction, if set.
 */
class ClickBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var clickAction: (() -> Unit)? = null
}
