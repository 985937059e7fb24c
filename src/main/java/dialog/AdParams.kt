package dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import app.api.ChannelVideoItem
import app.base.BaseDialog
import app.dialog.VideoSrMoreBindingFactory
import app.link.loadImage
import app.link.setOnClick
import app.entity.VideoMgrRecordEntity
import app.link.ToastHelper
import com.vd.tebox.player.app.TheApplication
import iplayer.link.mdisk.terabox.com.R

/**
 * Sheet of one file of a share link or a channel: download it (or delete its download), add it
 * to the vault, or report it. from names the page in the events.
 */
class AdParams(
    context: Activity,
    val item: ChannelVideoItem,
    val uid: String,
    val linkId: String,
    val from: String,
) : BaseDialog(context) {

    val cacheFile: ChannelVideoItem
        get() = item

    private val binding by lazy(VideoSrMoreBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Gravity.BOTTOM, binding.rootView)
        // Fields by position: coverImage is iv_close, shareImage iv_cover, descText tv_title,
        // rightFrame layout_download, bottomFrame layout_report.
        binding.coverImage.setOnClick { dismiss() }
        binding.shareImage.loadImage(item.meta?.thumbnail ?: "", true, 3f)
        binding.descText.text = item.name
        binding.rightFrame.setOnClick(com.applovin.impl.a.a.b.a.u41c4(this, 10))
        binding.bottomFrame.setOnClick(com.applovin.impl.a.a.u41c4(this, 17))
        binding.leftFrame.setOnClick {
            addToVault()
            dismiss()
        }
    }

    /**
     * Keeps the file in the vault as a record of the share it came from (from 4: played from the
     * share, not from a local file); a file already there is not added twice.
     */
    private fun addToVault() {
        val dao = TheApplication.AppAccess.getDatabase()?.getSessionDao() ?: return
        val fileId = item.fileId ?: ""
        if (dao.findPrivateByFileId(fileId).isEmpty()) {
            val meta = item.meta
            dao.insertRecords(
                VideoMgrRecordEntity(
                    0, linkId, uid, "", fileId, meta?.displayName ?: "", item.path ?: "", meta?.size ?: 0L,
                    item.time, System.currentTimeMillis(), 0L, "", meta?.thumbnail ?: "", 0, 4, 1, 4, meta?.mimeType ?: ""
                )
            )
        }
        ToastHelper.showSuccess(R.string.t_added_private)
    }
}
