/*
 * Supplies a custom toast layout that shows a fixed message. The layout is 227 dp wide and offset
 * 86 dp vertically, and its duration can be set and defaults to Toast.LENGTH_SHORT.
 */
package app.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import iplayer.link.mdisk.terabox.com.databinding.ToastThemeTextBinding

/**
 * 自定义toast view
 * @param message toast的内容
 */
class ToastView(val message: String) : ToastViewProvider {
    @JvmField var duration = Toast.LENGTH_SHORT;
    private var rootView: FrameLayout? = null

    override fun getWidth() : Int {
        return SizeUtils.dpToPx(227)
    }

    override fun getHeight() {
    }

    override fun getDuration(): Int {
        return duration
    }

    override fun createView(context: Context, group: ViewGroup?): View {
        // The view is inflated once and cached. Later calls return the same view and ignore the
        // new context and group.
        if (rootView == null) {
            val viewBinding: ToastThemeTextBinding = ToastThemeTextBinding.inflate(LayoutInflater.from(context), group, false)
            rootView = viewBinding.root
            viewBinding.tvContent.text = message
        }
        return rootView!!
    }

    override fun getYOffset(): Int {
        return SizeUtils.dpToPx(86)
    }

    override fun show() {

    }

}
