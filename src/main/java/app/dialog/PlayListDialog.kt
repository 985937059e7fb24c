package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import app.base.BaseDialog
import app.entity.VideoMgrRecordEntity
import app.link.VideoItem
import app.link.extensionFromUrl
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogTextConfirmBinding

/**
 * Asks before a local video goes to the private space; the confirm button hands the listener the
 * private record to keep.
 */
class PlayListDialog(context: Context, val info: VideoItem) : BaseDialog(context) {

    var listener: PlayListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTextConfirmBinding.inflate(LayoutInflater.from(mContext))
        setContent(Gravity.CENTER, binding.root)
        binding.tvTitle.setText(R.string.t_add_private)
        binding.tvMessage.text = info.title
        binding.tvCancel.setText(R.string.t_cancel)
        binding.tvDelete.setText(R.string.t_confirm)
        binding.tvDelete.setOnClick {
            val now = System.currentTimeMillis()
            val record = VideoMgrRecordEntity(
                0, "", "", "", "", info.title, info.path, info.size, info.dateAdded, now,
                info.duration, info.resolution, "", 0, 0, 1, 0, "video/" + info.path.extensionFromUrl()
            )
            listener?.addPrivate(record)
            dismiss()
        }
        binding.tvCancel.setOnClick { dismiss() }
    }
}
