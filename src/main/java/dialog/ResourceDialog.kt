package dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import app.api.ChannelVideoItem
import app.base.BaseDialog
import app.dialog.VideoSrMoreBindingFactory
import app.entity.VideoMgrRecordEntity
import app.link.ToastHelper
import app.link.loadImage
import app.link.setOnClick
import com.applovin.impl.a.a.b.a.u41c4
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ReportActivity
import iplayer.link.mdisk.terabox.com.R

/**
 * The more-sheet of a shared or channel file: download it, add it to the vault, or report it.
 * from names the screen for the logs and the report ("channel", "landpage").
 */
class ResourceDialog(
    context: Activity,
    val item: ChannelVideoItem,
    val uid: String,
    val linkId: String,
    val from: String
) : BaseDialog(context) {

    /** The file a confirmed delete of its running download (ReportAction) acts on. */
    val cacheFile get() = item

    private val binding by lazy(VideoSrMoreBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Gravity.BOTTOM, binding.rootView)
        binding.coverImage.setOnClick { dismiss() }
        binding.shareImage.loadImage(item.meta?.thumbnail ?: "", true, 3f)
        binding.descText.text = item.meta?.displayName ?: ""
        // Download, or confirm deleting a running download
        binding.rightFrame.setOnClick(u41c4(this, 10))
        binding.leftFrame.setOnClick {
            addToVault()
            dismiss()
        }
        binding.bottomFrame.setOnClick {
            ReportActivity.ReportLauncher.launchFromFile(mContext as Activity, item, uid, linkId, from)
            dismiss()
        }
    }

    /**
     * Keeps the file in the vault as a record of the share it came from (from 4: played from the
     * share, not a local file).
     */
    private fun addToVault() {
        val dao = TheApplication.AppAccess.getDatabase()?.getSessionDao() ?: return
        val fileId = item.fileId ?: ""
        if (dao.findPrivateByFileId(fileId).isEmpty()) {
            val meta = item.meta
            val now = System.currentTimeMillis()
            dao.insertRecords(
                VideoMgrRecordEntity(
                    0, linkId, uid, "", fileId, meta?.displayName ?: "", item.path ?: "", meta?.size ?: 0L,
                    item.time, now, 0L, "", meta?.thumbnail ?: "", 0, 4, 1, 4, meta?.mimeType ?: ""
                )
            )
        }
        ToastHelper.showSuccess(R.string.t_added_private)
    }
}
