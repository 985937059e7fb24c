package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

    // 图片加载完成后显示给定的视图
    class VisibleOnLoadTarget(view: ImageView) : u1d6e.u2c08_2<Drawable> {
        /**
         * Since ረ does nothing, only 䇄 changes the view.
         */
        private val view: View = view

        override fun ረ() {}

        override fun 䇄(resource: Drawable?) {
            view.visibility = View.VISIBLE
        }
    }
