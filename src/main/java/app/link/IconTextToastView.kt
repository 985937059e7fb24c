/*
 * Builds a toast view with an icon beside a message. The layout is inflated once and cached in
 * rootView. ToastHelper reads getDuration as a gravity value, and 0 keeps the toast's default
 * position. Width and y offset are fixed dp values converted to pixels.
 */
package app.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBindings
import iplayer.link.mdisk.terabox.com.R

class IconTextToastView(
    val message: String,
    @DrawableRes val iconRes: Int
) : ToastViewProvider {

    var rootView: FrameLayout? = null

    override fun createView(context: Context, parent: ViewGroup?): View {
        // Once cached, later calls return the same view and ignore the context and parent passed
        // in.
        if (rootView != null) {
            return rootView!!
        }

        val view = LayoutInflater.from(context)
            .inflate(R.layout.toast_theme_start_icon, parent, false)

        // missingId tracks the lookup in progress, so the exception names the child that was
        // absent. If iv_icon is missing, the message names iv_icon. If only tv_content is missing,
        // it names tv_content.
        var missingId = R.id.iv_icon
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (iconView != null) {
            missingId = R.id.tv_content
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
            if (textView != null) {
                // This cast assumes the layout's root is a FrameLayout; any other root throws
                // ClassCastException.
                val layout = view as FrameLayout
                textView.text = message
                iconView.setImageResource(iconRes)
                rootView = layout
                return rootView!!
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getWidth(): Int = 227.dpToPx()

    override fun getHeight() = Unit

    override fun getXOffset() = Unit

    override fun getYOffset(): Int = 86.dpToPx()

    override fun getDuration(): Int = 0
}
