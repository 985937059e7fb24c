/*
 * Deletes the resource dialog's cached file through DownloadManager, falling back to an empty key
 * when key() returns null.
 */
package app.dialog

import app.download.DownloadManager
import dialog.ResourceDialog

class ReportAction(
    private val dialog : ResourceDialog
) : () -> Unit
{
    override fun invoke() {
        DownloadManager.listeners
        DownloadManager.deleteFile(dialog.cacheFile.key() ?: "")
    }
}
