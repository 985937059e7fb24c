/*
 * Builds the clean-animation binding for LottieDialog, which hands this factory to lazy, so
 * inflation happens on first access in onCreate.
 */
package app.dialog

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import ui.binding.LottieFrameBinding2
import iplayer.link.mdisk.terabox.com.R

class CleanAnimBindingFactory(context : LottieDialog) : () -> LottieFrameBinding2 {
    private val context = context
    override fun invoke(): LottieFrameBinding2 {
        val binding = LayoutInflater.from(context.mContext).inflate(R.layout.view_browser_clean_anim, null, false)
        // A missing Lottie view throws here, naming its resource, instead of surfacing later as a
        // null dereference.
        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(binding, R.id.lottie_view)
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(R.id.lottie_view))
        return LottieFrameBinding2(
            binding as FrameLayout,
            lottieView
        )
    }
}
