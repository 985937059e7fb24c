/*
 * Inflates the second playlist layout and returns a ThreeFrameBinding of the root FrameLayout, the
 * content frame and the list container. The lookups run in order, and missingId is advanced before
 * each one, so the single throw at the end names whichever child was not found.
 */
package app.player.playlist

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ThreeFrameBinding

internal class PlaylistContentInflater(private val host: PlaylistPanel) : Function0<ThreeFrameBinding> {

    override fun invoke(): ThreeFrameBinding {
        val rootView = host.activity.layoutInflater.inflate(R.layout.view_ctr_playlist2, null, false)

        // Tracks which child view is reported if a lookup fails
        var missingId = R.id.layout_content
        val layoutContent = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.layout_content)
        if (layoutContent != null) {
            // Once layout_content is found, a later failure must report rv_container instead.
            missingId = R.id.rv_container
            val rvContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.rv_container)
            if (rvContainer != null) {
                return ThreeFrameBinding(
                    rootView as FrameLayout,
                    layoutContent,
                    rvContainer
                )
            }
        }

        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }
}
