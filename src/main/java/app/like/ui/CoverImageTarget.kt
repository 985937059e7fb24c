package app.like.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import u1d6e.u2c08_2

class CoverImageTarget(view: ImageView) : u2c08_2<Drawable> {

    @JvmField
    val view: View = view

    /**
     * Reveals the play icon, which the adapter hides again on every bind.
     */
    override fun 䇄(resource: Drawable?) {
        view.visibility = View.VISIBLE
    }

    override fun ረ() {
    }

}
