/*
 * Bottom-anchored dialog for renaming a video. It splits the VideoItem title into base name and
 * extension and lets the user edit only the base. On done it rejoins the two and reports the
 * result through VideoActionListener.onRename. The binding is built in init, so inflation happens
 * at construction, while views are filled and listeners wired in onCreate.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.BaseDialog
import app.link.VideoItem
import app.link.setOnClick
import app.util.DisplayUtil
import com.vd.tebox.player.app.widget.LexendTextView
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogRenameBinding

internal class RenameDialog(
    context: Context,
    val info: VideoItem
) : BaseDialog(context) {

    /**
     * Built once in init, so a layout missing a required view throws from the constructor rather
     * than when the dialog is shown.
     */
    val binding: DialogRenameBinding
    /**
     * Index 0 is the base name and index 1 the extension without its dot, empty when there is
     * none; onCreate replaces it before any tap can read it.
     */
    var pathParts: Array<String> = arrayOf("", "")
    var listener: VideoActionListener? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null, false)
        // Required child views are checked in turn; the id being checked is reported if one is missing
        binding = run {
            var missingId = R.id.et_content
            val etContent = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
            if (etContent != null) {
                missingId = R.id.iv_clear
                val ivClear = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_clear)
                if (ivClear != null) {
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
                    if (ivClose != null) {
                        missingId = R.id.layout_etcontent
                        val layoutEtcontent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_etcontent)
                        if (layoutEtcontent != null) {
                            missingId = R.id.tv_done
                            val tvDone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_done)
                            if (tvDone != null) {
                                missingId = R.id.tv_title
                                // tv_title must be present but is not kept in the binding.
                                if (ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_title) != null) {
                                    return@run DialogRenameBinding(
                                        view as FrameLayout,
                                        etContent,
                                        ivClear,
                                        ivClose,
                                        layoutEtcontent,
                                        tvDone
                                    )
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding

        setContentView(binding.rootView)

        // Calls this class's override, so the window spans the full screen rather than using the
        // base sizing.
        applyGravity(Gravity.BOTTOM)

        // Split the name into base name and extension at the last dot
        val name = info.title
        val parts = arrayOf("", "")
        val dotIndex = name.lastIndexOf(".")
        // A result of zero or less covers both no dot and a leading dot, so "movie" and ".hidden"
        // each stay whole as the base with an empty extension. By contrast, "clip.v2.mp4" splits
        // into "clip.v2" and "mp4".
        if (dotIndex <= 0) {
            parts[0] = name
        } else {
            parts[0] = name.substring(0, dotIndex)
            parts[1] = name.substring(dotIndex + 1)
        }
        pathParts = parts

        val etContent = binding.etContent
        val title = parts[0]
        // Only the base name goes into the edit box, so typing cannot change or drop the
        // extension.
        etContent.setText(title)
        etContent.requestFocus()

        binding.ivClose.setOnClick(View.OnClickListener { this.dismiss() })
        binding.tvDone.setOnClick(View.OnClickListener {
            // Surrounding whitespace is removed, and a blank result leaves the dialog open without
            // calling the listener.
            val rename = etContent.text.toString().trim()
            if (rename.isEmpty()) return@OnClickListener

            val pathParts = pathParts

            // Typing "trip" for "clip.v2.mp4" yields "trip.mp4", and for "movie" it yields just
            // "trip". A title ending in a dot, such as "name.", has an empty extension, so no dot
            // is added back.
            val newTitle = if (pathParts[1].isEmpty()) rename else rename + "." + pathParts[1]

            // selected is set before onRename, so the listener already sees the item marked.
            info.selected = true
            listener?.onRename(info, newTitle)
            this@RenameDialog.dismiss() // Dismiss dialog after renaming
        })
        binding.ivClear.setOnClick(View.OnClickListener {
            etContent.setText("")
        })
        // Empty text hides the clear icon and dims done to 0.25 alpha. Done stays clickable, and
        // the empty check in its handler is what ignores the tap.
        etContent.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = android.view.View.GONE
                    binding.tvDone.alpha = 0.25f
                } else {
                    binding.ivClear.visibility = android.view.View.VISIBLE
                    binding.tvDone.alpha = 1f
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        })

    }

    /**
     * Gives the window full screen width and match-parent height. The soft input mode resizes the
     * window around the keyboard and keeps the keyboard shown.
     */
    override fun applyGravity(gravity: Int) {
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.width = DisplayUtil.widthPixels
        layoutParams.gravity = gravity
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
