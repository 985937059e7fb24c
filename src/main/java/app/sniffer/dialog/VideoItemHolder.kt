/*
 * Draws one quality row for a video. bind reads the video's download status and sets the
 * background, icon visibility and text colors for status 0, 1 or 2. It then writes a resolution
 * label and the downloaded size. The view is inflated lazily on first use of binding, and the last
 * bound video stays in video so callers can read it.
 */
package app.sniffer.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.download.DownloadManager
import app.hls.VideoInfo
import app.link.formatFileSize
import iplayer.link.mdisk.terabox.com.R
import kotlin.math.min
import ui.binding.RotationItemBinding

/**
 * 视频项视图持有者
 * 用于显示视频质量项
 *
 */
class VideoItemHolder(val context: Context){

    val binding by lazy {
        RotationItemBinding.inflate(
            LayoutInflater.from(context))
    }
    /** 当前视频资源 */
    var video: VideoInfo? = null
    var onCancel: (() -> Unit)? = null

    private val colorMuted = Color.parseColor("#BF8C8C8C")
    private val colorSelected = Color.parseColor("#262626")
    private val colorDim = Color.parseColor("#8C8C8C")

    fun bind(video: VideoInfo) {
        this.video = video
        // A status other than 0, 1 or 2 matches no branch. The background, icons and colors then
        // keep whatever the previous bind left.
        when (DownloadManager.getVideoStatus(video)) {
            0 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.selector_dl_quality_item)

                binding.badgeImage.visibility = View.VISIBLE
                binding.coverImage.visibility = View.GONE
                binding.rotationImage.visibility = View.GONE
                // The rotation is stopped whenever its image is hidden, so a reused row does not
                // keep animating.
                binding.rotationImage.stopRotation()

                binding.titleText.setTextColor(colorSelected)
                binding.subtitleText.setTextColor(colorDim)
            }
            1 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_dl_quality_n_item)

                binding.badgeImage.visibility = View.GONE
                binding.coverImage.visibility = View.GONE
                binding.rotationImage.visibility = View.VISIBLE
                // Only status 1 shows the rotating image and keeps it spinning.
                binding.rotationImage.ensureRotating()

                binding.titleText.setTextColor(colorDim)
                binding.subtitleText.setTextColor(colorMuted)
            }
            2 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_dl_quality_n_item)

                binding.badgeImage.visibility = View.GONE
                binding.coverImage.visibility = View.VISIBLE
                binding.rotationImage.visibility = View.GONE
                binding.rotationImage.stopRotation()

                binding.titleText.setTextColor(colorDim)
                binding.subtitleText.setTextColor(colorMuted)
            }
        }

        // The label comes from the shorter side: 720 gives "720P", 1440 gives "2K", 2160 gives
        // "4K", and anything above 4096 gives "8K".
        val res = min(video.width, video.height)
        val title = when {
            res <= 1080 -> "${res}P"
            res <= 1440 -> "2K"
            res <= 4096 -> "4K"
            else -> "8K"
        }
        binding.titleText.text = title

        val size = video.downloadedBytes
        // A size of zero or less clears the subtitle, so a reused row does not show a size from an
        // earlier video.
        if (size > 0) {
            binding.subtitleText.text = formatFileSize(size, "#.0")
        }
        else {
            binding.subtitleText.text = ""
        }
    }

}
