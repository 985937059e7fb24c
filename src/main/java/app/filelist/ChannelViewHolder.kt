/*
 * Recycler row that fills its bound container with a cached native ad, passing the row's current
 * title and subtitle as the ad's texts.
 */
package app.filelist

import androidx.recyclerview.widget.RecyclerView
import app.ads3.AdHolder
import app.ads3.AdManager
import app.ads3.AdTexts
import ui.binding.FrameBinding

class ChannelViewHolder(
    private val binding: FrameBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun renderNativeList(): Boolean {
        val container = binding.rootView
        // Cleared first so views from an earlier bind don't stay beside the new ad.
        container.removeAllViews()
        val holder = AdHolder(container)
        holder.request = "nativeList"
        holder.cache = "channelpage"
        val config = AdTexts("")
        config.title = "channelpage"
        config.subtitle = title
        config.caption = subtitle
        return AdManager.showCachedNativeAd(itemView.getContext(), holder, config)
    }

    var title: String = ""
    var subtitle: String = ""
    var config: CallbackHolder? = null
}
