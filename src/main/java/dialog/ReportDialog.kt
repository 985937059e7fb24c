package dialog

import android.content.Context
import app.base.BaseDialog

/**
 * Offers a report of one target; its report button opens the report screen with these values.
 */
class ReportDialog(
    val ownerContext: Context,
    val reportType: String?,
    val targetId: String?,
    val reportTitle: String?,
    val reportLink: String?
) : BaseDialog(ownerContext)
