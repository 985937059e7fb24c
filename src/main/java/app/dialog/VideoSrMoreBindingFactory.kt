/*
 * Builds the DetailRotationBinding for ResourceDialog, inflating its layout with that dialog's
 * context. Every view the binding holds, plus iv_report, must be in the layout. The local
 * requireView throws a NullPointerException naming the first absent id. A layout change therefore
 * fails when the binding is built, not on a later click.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import ui.binding.DetailRotationBinding
import dialog.ResourceDialog
import iplayer.link.mdisk.terabox.com.R

class VideoSrMoreBindingFactory(private val context : ResourceDialog) : () -> DetailRotationBinding {
    override fun invoke(): DetailRotationBinding {
        val binding = LayoutInflater.from(context.mContext).inflate(R.layout.dialog_video_sr_more, null, false)
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id : Int) : T =
            ViewBindings.findChildViewById<T>(binding, id)
                ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        // The arguments are positional, so this order must track the DetailRotationBinding
        // constructor; iv_report is checked but passed nowhere.
        return DetailRotationBinding(
            binding as LinearLayout,
            requireView(R.id.iv_close),
            requireView(R.id.iv_cover),
            requireView(R.id.iv_download),
            requireView<AppCompatImageView>(R.id.iv_personal_lock).also {
                // iv_report must exist but is not kept in the binding
                requireView<AppCompatImageView>(R.id.iv_report)
            },
            requireView(R.id.layout_add2personal),
            requireView(R.id.layout_download),
            requireView(R.id.layout_report),
            requireView(R.id.tv_download),
            requireView(R.id.tv_personal_lock),
            requireView(R.id.tv_title),
            requireView(R.id.view_line)
        )
    }
}
