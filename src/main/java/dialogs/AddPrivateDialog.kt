package dialogs

import android.content.Context
import app.api.ChannelVideoItem
import app.base.BaseDialog
import app.prefs.AppPrefs

/**
 * The confirm for adding a share file to the vault (kind 13 of ui.a.u37d3_2 runs its button):
 * without a vault pattern it goes on to set one.
 */
class AddPrivateDialog(
    val hostContext: Context,
    val file: ChannelVideoItem,
    val linkId: String,
    val uid: String,
    val source: String,
) : BaseDialog(hostContext) {
    fun needsPassword() = AppPrefs.personalSpacePwd.isEmpty()
}
