// Stand-in for a text field's end-icon accessibility helper.
package textfield

import android.view.View
import android.widget.TextView

open class IconAccessibilityHelper(@JvmField val textView: TextView?, @JvmField val iconView: View)
