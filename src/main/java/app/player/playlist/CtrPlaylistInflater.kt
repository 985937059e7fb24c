/*
 * Builds a PlaylistBinding by inflating the playlist layout detached from any parent and finding
 * its rv_container FrameLayout. If that child is absent, it throws a NullPointerException naming
 * the id.
 */
package app.player.playlist

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.PlaylistBinding

internal class CtrPlaylistInflater(private val host: PlaylistPanel) : Function0<PlaylistBinding> {

    override fun invoke(): PlaylistBinding {
        val layoutView = host.activity.layoutInflater.inflate(R.layout.view_ctr_playlist, null, false)
        val recyclerViewContainer = ViewBindings.findChildViewById<FrameLayout>(layoutView, R.id.rv_container)
            ?: throw NullPointerException("Missing required view with ID: ${layoutView.resources.getResourceName(R.id.rv_container)}")
        // The root is cast to FrameLayout, so the layout's top element must be one.
        return PlaylistBinding(
            layoutView as FrameLayout,
            recyclerViewContainer
        )
    }
}
