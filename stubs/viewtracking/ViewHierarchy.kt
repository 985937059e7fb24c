// Stand-in for the Facebook SDK's view hierarchy helpers.
package viewtracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewHierarchy {
    @JvmStatic fun getChildViews(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()

    @JvmStatic fun getTextOfView(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
