/*
 * Inflates view_adjust_speed2 through the owner's activity and binds it to a FrameInfoGridBinding
 * by hand. The required children are looked up in a fixed order, layout_content and then tv_1 to
 * tv_6. Any missing one ends in a NullPointerException carrying that view's resource name.
 */
package app.player.playlist

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R
import ui.binding.FrameInfoGridBinding

class SpeedViewInflater(val owner: PlaybackSpeedController) : Function0<FrameInfoGridBinding> {
    override fun invoke(): FrameInfoGridBinding {
        // The null parent with false means the root's layout params aren't taken from any parent,
        // so whoever adds this view must supply them.
        val view = owner.activity.layoutInflater.inflate(R.layout.view_adjust_speed2, null, false)

        // id is moved on before each lookup, so at the first missing view it still holds that
        // view's id for the error message below.
        var id = R.id.layout_content
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (linearLayout != null) {
            id = R.id.tv_1
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                id = R.id.tv_2
                val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView2 != null) {
                    id = R.id.tv_3
                    val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textView3 != null) {
                        id = R.id.tv_4
                        val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView4 != null) {
                            id = R.id.tv_5
                            val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textView5 != null) {
                                id = R.id.tv_6
                                val textView6 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textView6 != null) {
                                    // The root is cast to FrameLayout, so this throws
                                    // ClassCastException if the layout's root is any other view
                                    // type.
                                    return FrameInfoGridBinding(
                                        view as FrameLayout,
                                        linearLayout,
                                        textView,
                                        textView2,
                                        textView3,
                                        textView4,
                                        textView5,
                                        textView6
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; resources resolve the id into its full name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
