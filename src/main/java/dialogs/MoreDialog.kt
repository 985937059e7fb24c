package dialogs

import android.content.Context
import app.base.BaseDialog

/**
 * The "more" sheet of one entry; shareLink is the link it offers to share.
 */
class MoreDialog(val hostContext: Context, val entry: Any?) : BaseDialog(hostContext) {
    var shareLink: String? = null
}
