/*
 * Shows a centered dialog, driven by stored preferences, whose text opens the stored link in
 * AppDownloadWebAct. Launcher.show decides whether to build it and then sets the companion flag.
 * While that flag stays true, later show calls return at once. The constructor flag decides
 * whether the user may dismiss the dialog, and setContent applies it during onCreate.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.BaseDialog
import ui.binding.OverlayTextBinding
import iplayer.link.mdisk.terabox.com.R
import app.prefs.AppPrefs
import app.link.setOnClick

class GuideAppDialog(
    context: Context,
    private val canDismiss: Boolean,
    private val content: String,
) : BaseDialog(context) {
    /**
     * Inflated lazily with the dialog's context; the first access is the setContent call in
     * onCreate.
     */
    private val layoutBinding by lazy {
        val binding = LayoutInflater.from(context).inflate(R.layout.dialog_guid_app, null, false)
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id : Int) : T =
            ViewBindings.findChildViewById<T>(binding, id)
                ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        OverlayTextBinding(
            binding as FrameLayout,
            requireView(R.id.iv_close),
            requireView<FrameLayout>(R.id.layout_content).also {
                // ltv_version must exist but is not kept in the binding
                requireView<TextView>(R.id.ltv_version)
            },
            requireView(R.id.tv_upgrade),
            requireView(R.id.view_top)
        )
    }

    object Launcher {
        fun show(context: Activity) {
            if (shown) {
                return
            }
            val updateWindow = AppPrefs.updateWindow
            val updateLink = AppPrefs.updateLink
            // A zero updateWindow shows nothing; exactly 1 makes the dialog dismissible, and any
            // other nonzero value does not. Example: updateWindow 2 with a non-empty link gives a
            // dialog with the close button hidden.
            if (updateWindow != 0) {
                if (updateLink.isNotEmpty()) {
                    GuideAppDialog(context, updateWindow == 1, updateLink).show()
                    // Set only once a dialog is really shown, so an empty link leaves later calls
                    // free to try again.
                    shown = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Gravity.CENTER, layoutBinding.rootView)

        layoutBinding.imageView.setOnClick {
            dismiss()
        }

        layoutBinding.textView.setOnClick {
            // content is the link Launcher read from AppPrefs.updateLink.
            AppDownloadWebAct.start(mContext, content)
            dismiss()
        }
    }

    override fun setContent(
        gravity : Int,
        content : ViewGroup
    )
    {
        setContentView(content)
        // Blocks outside taps and back cancellation and hides the close button, leaving the
        // upgrade text as this dialog's only way out.
        if (!canDismiss) {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            layoutBinding.imageView.visibility = View.GONE
        }
        applyGravity(gravity)
    }

    companion object {
        var shown : Boolean = false
            set(value) {
                field = value
            }
    }
}
