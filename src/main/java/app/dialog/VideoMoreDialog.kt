/*
 * Bottom sheet of actions for one VideoItem, showing its cover and title. Rename, info, delete and
 * private each open their own dialog and dismiss this sheet immediately. Results still reach the
 * caller because this dialog's VideoActionListener is passed on or called from the child dialog's
 * callbacks. The binding is built at construction, and onCreate fills views and wires clicks. The
 * private icon and label come from a database lookup by the video path.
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
import app.entity.VideoMgrRecordEntity as PlaySession
import app.link.VideoItem
import app.link.loadImage
import app.link.setOnClick
import com.tb.networkdisk.db.AppDatabase
import com.vd.tebox.player.app.TheApplication
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogVideoMoreBinding

internal class VideoMoreDialog(
    context: Activity,
    val info: VideoItem
) : BaseDialog(context) {

    /**
     * Built in init, so a layout lacking a required view throws from the constructor.
     */
    val binding: DialogVideoMoreBinding
    var listener: VideoActionListener? = null

    init {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_more, null, false)
        // Required child views are checked in turn; the id being checked is reported if one is missing
        binding = run {
            var missingId = R.id.iv_add_private
            val ivAddPrivate = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_add_private)
            if (ivAddPrivate != null) {
                missingId = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_close)
                if (ivClose != null) {
                    missingId = R.id.iv_cover
                    val ivCover = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_cover)
                    if (ivCover != null) {
                        missingId = R.id.layout_delete
                        val layoutDelete = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_delete)
                        if (layoutDelete != null) {
                            missingId = R.id.layout_info
                            val layoutInfo = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_info)
                            if (layoutInfo != null) {
                                missingId = R.id.layout_lock
                                val layoutLock = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_lock)
                                if (layoutLock != null) {
                                    missingId = R.id.layout_rename
                                    val layoutRename =
                                        ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_rename)
                                    if (layoutRename != null) {
                                        missingId = R.id.tv_add_private
                                        val tvAddPrivate =
                                            ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_add_private)
                                        if (tvAddPrivate != null) {
                                            missingId = R.id.tv_title
                                            val tvTitle =
                                                ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_title)
                                            if (tvTitle != null) {
                                                missingId = R.id.view_line
                                                val viewLine =
                                                    ViewBindings.findChildViewById<View>(inflate, R.id.view_line)
                                                if (viewLine != null) {
                                                    return@run DialogVideoMoreBinding(
                                                        inflate as LinearLayout,
                                                        ivAddPrivate,
                                                        ivClose,
                                                        ivCover,
                                                        layoutDelete,
                                                        layoutInfo,
                                                        layoutLock,
                                                        layoutRename,
                                                        tvAddPrivate,
                                                        tvTitle,
                                                        viewLine
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if every view up to layout_delete is found but layout_info is not, the
            // message names layout_info.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding

        val contentView = binding.rootView
        // Goes through this class's setContent override, which lets back and outside touches
        // cancel the sheet.
        setContent(Gravity.BOTTOM, contentView)

        binding.ivClose.setOnClick(View.OnClickListener {
            dismiss()
        })

        binding.ivCover.loadImage(info.path, true, 3f)

        val name = info.title
        binding.tvTitle.setText(name)

        // The listener is copied into RenameDialog at tap time, so it must be set on this dialog
        // before the user taps.
        binding.layoutRename.setOnClick(View.OnClickListener {
            RenameDialog(context, info).apply {
                listener = this@VideoMoreDialog.listener
                setOnCancelListener {
                    dismiss()
                }
            }.show()
            // This sheet closes right after the rename dialog is shown, and RenameDialog keeps its
            // own references to info and the listener.
            dismiss()
        })
        // File details open in FileInfoDialog and this sheet closes at once.
        binding.layoutInfo.setOnClick(View.OnClickListener {
            FileInfoDialog.show(context, info)
            dismiss()
        })
        binding.layoutDelete.setOnClick(View.OnClickListener {
            DeleteConfirmDialog(
                mContext as Activity,
                title = context.getString(R.string.t_delete_video),
                cancelText = context.getString(R.string.t_cancel),
                deleteText = context.getString(R.string.t_delete),
                message = context.getString(R.string.t_delete_video_tips)
            ).apply {
                // Confirming marks the item selected and reports it through onDelete. The cancel
                // button of the confirmation only dismisses and reports nothing.
                onConfirm = {
                    info.selected = true
                    listener?.onDelete(info)
                }
                setOnCancelListener {
                    dismiss()
                }
            }.show()
            dismiss()
        })
        binding.layoutLock.setOnClick(View.OnClickListener {
            PlayListDialog(context, info).apply {
                listener = object : PlayListener {
                    // A private add is reported upward as onDelete with selected set to false,
                    // unlike the delete path, which sets it to true.
                    override fun addPrivate(playSession: PlaySession?) {
                        super.addPrivate(playSession)
                        info.selected = false
                        this@VideoMoreDialog.listener?.onDelete(info)
                    }

                }
                setOnCancelListener {
                    dismiss()
                }
            }.show()
            dismiss()
        })
        // Read once here, because each access of the getter runs a database query.
        var isPrivate = isPrivate
        // A path with at least one private record shows the _s icon and the added label; otherwise
        // it shows the _n icon and the add label.
        val resId: Int = if (isPrivate) {
            R.mipmap.ic_sr_more_private_s
        } else {
            R.mipmap.ic_sr_more_private_n
        }
        var txtId: Int = if (isPrivate) {
            R.string.t_added_private
        } else {
            R.string.t_add_private
        }
        binding.ivAddPrivate.setImageResource(resId)
        binding.tvAddPrivate.setText(txtId)

    }
    /**
     * Queries the session DAO for private records matching the video path, synchronously on the
     * calling thread, which here is onCreate's. It returns true when the list is non-empty, and a
     * null database throws through !!.
     */
    val isPrivate: Boolean
        get() {
            val path = info.path
            val database: AppDatabase = TheApplication.AppAccess.getDatabase()!!
            var list = database.getSessionDao().findPrivateByUrl(path)

            val b = list.isNotEmpty()
            return b
        }

    /**
     * Content is attached first, both cancel routes are enabled, and the gravity and window
     * attributes are applied last.
     */
    override fun setContent(gravity: Int, group: ViewGroup) {
        setContentView(group)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        applyGravity(gravity)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
