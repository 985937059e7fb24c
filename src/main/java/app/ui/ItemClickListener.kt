package app.ui

import android.view.View
import app.base.BaseListAdapter

/**
 * A list row's click: tells the adapter's item callback which row and item were tapped.
 */
class ItemClickListener(
    val adapter: BaseListAdapter<*, *>,
    val position: Int,
    val item: Any?,
    val kind: Int = 0
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickCallback?.onItemClick(position, item)
    }
}
