/*
 * Inflates view_download_ed with the panel activity's inflater and checks that four child views
 * exist. It then packs the root and three of those views into a FrameRecyclerBinding. Each invoke
 * inflates a fresh view tree.
 */
package app.download2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.FrameRecyclerBinding

/**
 * Builds the panel's binding on demand.
 */
class ViewDownloadInflater(val panel: VideoListPanel) : () -> FrameRecyclerBinding {
    override fun invoke(): FrameRecyclerBinding {
        val inflater = panel.activity.layoutInflater
        // With a null root and attachToRoot false, the layout root comes back detached; its layout
        // params are not resolved against any parent.
        val root = inflater.inflate(R.layout.view_download_ed, null, false)

        // Every child view is required; the first missing one is reported
        val btn = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_all_delete)
        if (btn == null) throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_all_delete))
        
        val layoutPlay = ViewBindings.findChildViewById<FrameLayout>(root, R.id.layout_playall)
        if (layoutPlay == null) throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layout_playall))
        
        val rv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_content)
        if (rv == null) throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rv_content))
        
        // tv_all_text must exist too, or inflation fails here, though the binding gets only the
        // root, iv_all_delete, layout_playall and rv_content.
        val tv = ViewBindings.findChildViewById<TextView>(root, R.id.tv_all_text)
        if (tv == null) throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_all_text))
        
        // This cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return FrameRecyclerBinding(root as FrameLayout, btn, layoutPlay, rv)
    }
}
