/*
 * Shows a bottom-aligned dialog with a download record's cover and name, plus delete and lock
 * actions. The layout is inflated and bound by hand when the dialog is constructed, so a missing
 * child view fails at construction rather than in onCreate. onCreate attaches the content at the
 * bottom, fills the cover and title from the record, and wires each action to invoke its optional
 * callback before dismissing. setContent is overridden so tapping outside or pressing back cancels
 * the dialog.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.BaseDialog
import app.entity.DownloadRecordEntity
import app.link.loadImage
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogDownloadVideoMoreBinding

/**
 * 下载列表视频操作弹框
 * - 删除
 * - 锁定
 */
class DownloadVideoMoreDialog(
    context: Activity,
    private val info: DownloadRecordEntity
) :
    BaseDialog(context) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var deleteCallback: (() -> Unit)? = null
    var lockCallback: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Built eagerly during construction with mContext, so it relies on mContext being available
     * then. Each nested lookup updates id first, so when a view is absent the thrown exception
     * names exactly that missing ID; for example, a layout without layout_lock reports
     * layout_lock.
     */
    private val binding: DialogDownloadVideoMoreBinding = run {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_download_video_more, null, false)
        // 记录当前查找的控件 ID，缺失时用于报错
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            id = R.id.iv_cover
            val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
            if (ivCover != null) {
                id = R.id.layout_delete
                val layoutDelete = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_delete)
                if (layoutDelete != null) {
                    id = R.id.layout_lock
                    val layoutLock = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_lock)
                    if (layoutLock != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (tvTitle != null) {
                            id = R.id.view_line
                            val viewLine = ViewBindings.findChildViewById<View>(view, R.id.view_line)
                            if (viewLine != null) {
                                // Reached only when all six children were found; the root is cast
                                // to LinearLayout, so a different root type in the layout throws
                                // ClassCastException.
                                return@run DialogDownloadVideoMoreBinding(
                                    view as LinearLayout, ivClose, ivCover, layoutDelete,
                                    layoutLock, tvTitle, viewLine
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Gravity.BOTTOM, binding.root)
        binding.ivClose.setOnClick {
            dismiss()
        }

        // 文件标题
        binding.ivCover.loadImage(info.iconUrl, true, 3f)
        binding.tvTitle.text = info.name

        binding.layoutDelete.setOnClick {
            deleteCallback?.invoke()
            dismiss()
        }
        binding.layoutLock.setOnClick {
            lockCallback?.invoke()
            dismiss()
        }
    }

    /**
     * Replaces the base setContent so the dialog is cancelable by back and outside taps before
     * gravity is applied.
     */
    override fun setContent(gravity: Int, group: ViewGroup) {
        setContentView(group)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        applyGravity(gravity)
    }

}
