package dialog

import android.content.Context
import app.base.BaseDialog

/**
 * Asks to move one downloaded file into the private vault; onConfirm runs once the user agrees.
 */
class MoveToPrivateDialog(val hostContext: Context, val info: FileInfo) : BaseDialog(hostContext) {
    var onConfirm: (() -> Unit)? = null

    /**
     * The file to move: its ids and paths on the share and on this device.
     */
    class FileInfo(
        val pathId: String,
        val path: String,
        val serverPath: String,
        val parentPath: String,
        val fileName: String,
        val dirId: String,
        val shareId: String,
        val size: Long,
        val modifyTime: Long,
        val width: Int,
        val height: Int,
        val thumbnail: String,
        val extrasJson: String
    )
}
