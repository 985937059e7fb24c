package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.base.BaseDialog
import app.link.VideoItem
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R

/**
 * Shows a local video's name, location, size, duration, resolution and date.
 */
class FileInfoDialog(context: Context, val info: VideoItem) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_info, null, false) as FrameLayout
        setContent(Gravity.CENTER, view)
        val rows = listOf(
            R.string.t_file_name to info.title,
            R.string.t_file_path to info.path,
            R.string.t_file_size to formatFileSize(info.size, "#.0"),
            R.string.t_file_duration to info.duration.formatDuration(true),
            R.string.t_file_resolution to info.resolution,
            R.string.t_file_date to formatDate(info.dateAdded)
        )
        view.findViewById<TextView>(R.id.tv_info)!!.text =
            rows.joinToString("\n") { mContext.getString(it.first) + ": " + it.second }
        view.findViewById<TextView>(R.id.tv_done)!!.setOnClick { dismiss() }
    }

    companion object {
        fun show(context: Context, info: VideoItem) {
            FileInfoDialog(context, info).show()
        }
    }
}
