package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.util.DisplayUtil

/**
 * A dialog whose window spans the screen width and sits at the gravity its content asks for.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    val mContext: Context = context

    open fun setContent(gravity: Int, group: ViewGroup) {
        setContentView(group)
        setCanceledOnTouchOutside(true)
        applyGravity(gravity)
    }

    open fun applyGravity(gravity: Int) {
        val window = window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = gravity
        window.attributes = params
    }

    /**
     * Shows view at the bottom with a height of percent of the screen height.
     */
    fun setContentHeight(percent: Int, view: View) {
        setContentView(view)
        setCanceledOnTouchOutside(true)
        applyGravity(Gravity.BOTTOM)
        val window = window ?: return
        val params = window.attributes
        params.height = DisplayUtil.heightPixels * percent / 100
        window.attributes = params
    }
}
