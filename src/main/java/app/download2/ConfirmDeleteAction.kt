/*
 * Asks the user to confirm deleting one file; only the dialog's confirm callback runs
 * DeleteFileAction with the same panel, item and position.
 */
package app.download2

import app.dialog.DeleteConfirmDialog2
import app.entity.DownloadRecordEntity
import iplayer.link.mdisk.terabox.com.R

class ConfirmDeleteAction(val host: VideoListPanel, val item: DownloadRecordEntity, val position: Int) : Function0<Unit> {
    override fun invoke() {
        val activity = host.activity
        val msg = activity.getString(R.string.t_delete_one_file)
        val dialog = DeleteConfirmDialog2(activity, msg)
        dialog.confirmCallback = DeleteFileAction(host, item, position)
        dialog.show()
    }
}
