package dialog

import android.content.Context
import app.base.BaseDialog

/**
 * A dialog with one action button: onAction runs, then the dialog is cancelled.
 */
class ActionDialog(context: Context) : BaseDialog(context) {
    var onAction: (() -> Unit)? = null
}
