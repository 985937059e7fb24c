/*
 * Builds the binding for the private-video more dialog, inflating its layout with the context of
 * the dialog passed in, which is imported under the alias SeekHelper. Each view is looked up by
 * id, and the first one missing aborts with its resource name.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import databinding.PriVideoMoreBinding
import dialog.UnlockDialog as SeekHelper
import iplayer.link.mdisk.terabox.com.R

class PriVideoMoreBindingFactory(context : SeekHelper) : () -> PriVideoMoreBinding {
    private val context = context
    override fun invoke(): PriVideoMoreBinding {
        val binding = LayoutInflater.from(context.mContext).inflate(R.layout.dialog_pri_video_more, null, false)
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id : Int) : T =
            ViewBindings.findChildViewById<T>(binding, id)
                ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        // The arguments are positional, so their order must follow the PriVideoMoreBinding
        // constructor.
        return PriVideoMoreBinding(
            binding as LinearLayout,
            requireView(R.id.iv_close),
            requireView(R.id.iv_cover),
            requireView(R.id.layout_delete),
            requireView(R.id.layout_unlock),
            requireView(R.id.tv_title),
            requireView(R.id.view_line)
        )
    }
}
