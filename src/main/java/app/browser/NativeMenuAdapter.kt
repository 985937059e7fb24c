/*
 * Binds NavItem entries to menu rows that show an icon and a label, and sends row clicks through
 * ClickHandler. Row views are looked up one by one, as generated view binding does. If a child is
 * missing, creation fails at once with the resource name of that child.
 */
package app.browser

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ImageTextBinding
import app.channel.ClickHandler
import app.link.layoutInflater
import app.link.setOnClick
import app.base.BaseListAdapter

class NativeMenuAdapter : BaseListAdapter<RecyclerView.ViewHolder, Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        val view = inflater.inflate(R.layout.item_bro_native_menu, parent, false)
        // missingId tracks the id being checked, so the exception names the first absent child:
        // the icon is checked first, then the name.
        var missingId = R.id.iv_icon
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (imageView != null) {
            missingId = R.id.tv_name
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (textView != null) {
                // The cast requires the inflated layout root to be a FrameLayout.
                val viewBinding = ImageTextBinding(view as FrameLayout, imageView, textView)
                return ItemViewHolder(viewBinding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early and leaves the row showing its previous content. A non-null
        // item that is not a NavItem fails the cast.
        val navItem = getItem(position) as NavItem? ?: return
        val viewBinding = (holder as ItemViewHolder).binding
        val imageRes = navItem.iconRes
        viewBinding.imageView.setImageResource(imageRes)
        val titleRes = navItem.title
        viewBinding.textView.setText(titleRes)
        // The click handler is given the position and item that were bound here.
        viewBinding.rootView.setOnClick(ClickHandler(this, position, navItem, 3))
    }
}
