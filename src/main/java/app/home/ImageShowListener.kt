package app.home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.vd.tebox.player.ui.ResourceListener

/**
 * Shows the view once its drawable arrives; a failed load leaves visibility unchanged.
 */
class ImageShowListener(view: ImageView) : ResourceListener<Drawable> {

   val view: View = view

   override fun onLoadFailed() {
   }

   override fun onResourceReady(resource: Drawable?) {
      view.isVisible = true
   }

}
