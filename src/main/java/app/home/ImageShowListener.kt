/*
 * Glide listener that makes the view visible once an image is ready and leaves it unchanged on
 * failure. Both callbacks return false, so Glide still applies the resource or error drawable to
 * the target itself.
 */
package app.home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageShowListener(view: ImageView) : RequestListener<Drawable> {

   val view: View = view

   override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
      return false
   }

   override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
      view.isVisible = true
      return false
   }

}
