package dialogs

import android.content.Context
import app.base.BaseDialog

/**
 * The options of one entry; its "more" button closes it and opens MoreDialog with the same values.
 */
class OptionsDialog(val hostContext: Context, val entry: Any?, val shareLink: String?) : BaseDialog(hostContext)
