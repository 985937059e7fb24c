// Stand-in for the Facebook SDK's view hierarchy helpers.
package hierarchy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewTreeUtils {
    @JvmStatic fun getText(view: View): String = (view as? TextView)?.text?.toString() ?: ""

    @JvmStatic fun getChildren(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }
}
