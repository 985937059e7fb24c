/*
 * Inflates the speed-adjust layout through the host activity's inflater and wraps its root and six
 * TextViews in a SixTextBinding. The class is a no-argument function, so it can be passed wherever
 * a factory that builds the binding on demand is expected. Each child lookup fails fast with a
 * NullPointerException that names the missing resource.
 */
package app.player.playlist

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.SixTextBinding

internal class AdjustSpeedInflater(
    private val host: PlaybackSpeedController
) : Function0<SixTextBinding> {

    override fun invoke(): SixTextBinding {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are not resolved against any container, so the caller must add it to a parent itself.
        val rootView = host.activity.layoutInflater.inflate(R.layout.view_adjust_speed, null, false)

        val tv1 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_1)}")

        val tv2 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_2)}")

        val tv3 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_3)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_3)}")

        val tv4 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_4)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_4)}")

        val tv5 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_5)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_5)}")

        val tv6 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_6)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_6)}")

        // The cast requires the layout's root element to be a LinearLayout, otherwise a
        // ClassCastException is thrown here.
        return SixTextBinding(
            rootView as LinearLayout,
            tv1,
            tv2,
            tv3,
            tv4,
            tv5,
            tv6
        )
    }
}
