/*
 * Shows a centered confirmation dialog for deleting one video item. onCreate inflates the layout
 * and looks up the cancel and delete text views by hand. Only when both exist does it install the
 * content and click handlers: delete reports the item to the optional listener and dismisses,
 * while cancel just dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.BaseDialog
import app.link.VideoItem
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R

class FileDeleteDialog(context: Context, private val info: VideoItem): BaseDialog(context)  {
    var listener: VideoActionListener? = null

    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_delete, null, false)
        // 记录当前查找的控件 ID，缺失时用于报错
        var id = R.id.tv_cancel
        val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cancel)
        if (tvCancel != null) {
            id = R.id.tv_delete
            val tvDelete = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete)
            if (tvDelete != null) {
                // The cast assumes the layout root is a FrameLayout.
                val root = view as FrameLayout
                setContent(Gravity.CENTER, root)

                tvDelete.setOnClick {
                    listener?.onDelete(info)
                    dismiss()
                }

                tvCancel.setOnClick {
                    dismiss()
                }
                // Returns early so the missing-view exception below runs only when a lookup
                // failed; id then holds the first missing ID.
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
