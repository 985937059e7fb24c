package app.dialog

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogTipBinding

/**
 * Builds the tip sheet's binding when the dialog's lazy is first read.
 */
class TipBindingFactory(private val dialog: TipDialog) : () -> DialogTipBinding {
    override fun invoke(): DialogTipBinding {
        val view = LayoutInflater.from(dialog.mContext).inflate(R.layout.dialog_tip, null, false)
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_close))
        val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_message))
        return DialogTipBinding(view as LinearLayout, ivClose, tvMessage)
    }
}
