/*
 * Glide listener that makes a chosen view visible once a drawable load succeeds and does nothing
 * on failure.
 */
package app.like.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CoverImageTarget(view: ImageView) : RequestListener<Drawable> {

    @JvmField
    val view: View = view

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        view.visibility = View.VISIBLE
        // Returning false lets Glide still put the drawable on its own target; returning true
        // would skip that.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

}
