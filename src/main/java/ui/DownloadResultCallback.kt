package ui

import app.link.ToastHelper
import app.player.playlist.MediaItem
import app.ui.ImageDetailTarget
import com.bumptech.glide.Glide
import com.vd.tebox.player.app.act.ImageDetailActivity
import iplayer.link.mdisk.terabox.com.R

/**
 * Answer of the image screen's address lookup: with an address the image loads from it, without
 * one an error toast shows.
 */
class DownloadResultCallback(private val activity: ImageDetailActivity, private val item: MediaItem) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        val url = item.folder?.url ?: ""
        if (ok && url.isNotEmpty()) {
            item.setPath(url)
            Glide.with(activity).asBitmap().load(url).into(ImageDetailTarget(activity))
        } else {
            ToastHelper.showError(R.string.t_img_load_failed)
        }
    }
}
