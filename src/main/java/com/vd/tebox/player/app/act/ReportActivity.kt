/*
 * Shows a form for reporting a file, folder or link, and provides companion launchers that open
 * it. A launcher checks the uid and resource id, passes the identifiers as intent extras, then
 * logs a "report_click" event typed from the level. The activity reads those extras lazily and
 * binds its views from activity_report by hand. The commit button starts disabled and half
 * transparent. A character counter follows the content field.
 */
package com.vd.tebox.player.app.act

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.api.ChannelVideoItem
import app.dialog.LoadingDialog
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.dpToPx
import app.link.setOnClick
import app.player.playlist.MediaItem
import app.ui.TabClickListener
import com.applovin.impl.mediation.debugger.ui.a.u37d3_2
import com.applovin.impl.mediation.debugger.ui.testmode.u1228_2
import com.vd.tebox.player.app.widget.SoftCheckScrollview
import iplayer.link.mdisk.terabox.com.R
import app.base.BaseActivity
import ui.binding.EditFormScrollBinding

class ReportActivity : BaseActivity() {

    /**
     * Starts at -1, outside the indexes 0..5 used by rbArray and reasonCodes.
     */
    var selectedIndex = -1

    val binding: EditFormScrollBinding by lazy {
        // The layout is inflated without a parent, so the root becomes the content view through
        // setContentView in setupContent.
        val view = layoutInflater.inflate(
            R.layout.activity_report,
            null,
            false
        )
        // Id of the view being looked up; reported if it is missing
        var id = R.id.btn_commit
        // Each lookup writes its id to the variable first, so leaving the run block early points
        // at the missing view. For example, a missing et_email leaves id as R.id.et_email when the
        // exception is thrown.
        run {
            val button = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.et_content
            val editText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.et_email
            val emailText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.iv_back
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.layout_other_content
            val otherContent = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layout_rb_1
            val layoutRb1 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layout_rb_2
            val layoutRb2 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layout_rb_3
            val layoutRb3 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layout_rb_4
            val layoutRb4 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layout_rb_5
            val layoutRb5 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.layout_rb_6
            val layoutRb6 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.scroll_view
            val scrollView = ViewBindings.findChildViewById<SoftCheckScrollview>(view, id) ?: return@run
            id = R.id.tv_count
            val textView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_reason
            // tv_reason and tv_x must exist, but they are not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_x
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return@lazy EditFormScrollBinding(
                view as ConstraintLayout,
                button,
                editText,
                emailText,
                imageView,
                otherContent,
                layoutRb1,
                layoutRb2,
                layoutRb3,
                layoutRb4,
                layoutRb5,
                layoutRb6,
                scrollView,
                textView
            )
        }
        // This line is reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The six rows are in the same count and order as reasonCodes, so an index into one lines up
     * with the other.
     */
    val rbArray by lazy {
        arrayOf(
            binding.linearLayout1,
            binding.linearLayout2,
            binding.linearLayout3,
            binding.linearLayout4,
            binding.linearLayout5,
            binding.linearLayout6
        )
    }

    val reasonCodes = arrayOf(
        "CHILD_PORN",
        "PROMOTE_TERRORISM",
        "HATEFUL_ABUSIVE",
        "VIOLENT_REPULSIVE",
        "TORTIOUS",
        "OTHER"
    )

    /**
     * A missing extra becomes an empty string, so these fields are never null.
     */
    val userId by lazy { intent.getStringExtra("uid") ?: "" }

    val resId by lazy { intent.getStringExtra("res_id") ?: "" }

    val level by lazy { intent.getStringExtra("level") ?: "" }

    val linkId by lazy { intent.getStringExtra("linkId") ?: "" }

    val source by lazy { intent.getStringExtra("source") ?: "" }

    var isSubmitting = false

    /**
     * The dialog is created on first use, so even hideLoading builds it if show was never called.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    fun showLoading() = loadingDialog.show()

    fun hideLoading() = loadingDialog.dismiss()

    private fun setupWindow() = StatusBarHelper.setLightStatusBar(this)

    override fun setupContent() {
        setupWindow()
        // The counter is set at once so it reads "0/100" before any typing.
        setContentView(binding.root)
        updateCount()
        // The commit button starts disabled and dimmed.
        binding.button.isEnabled = false
        binding.button.alpha = 0.5f
    }

    override fun setupListeners() {
        binding.imageView.setOnClick(u37d3_2(this, 4))

        // On every size change the scroll view moves down by 300 dp, converted to pixels.
        binding.scrollView.setSizeChangeCallback { _, _ ->
            binding.scrollView.scrollBy(0, 300.dpToPx())
        }

        // Each row gets a listener built with its own index, 0 through 5.
        rbArray.forEachIndexed { index, radioButton ->
            radioButton.setOnClick(TabClickListener(index, this))
        }

        binding.button.setOnClick(
            u1228_2(this, 3)
        )
        // Only afterTextChanged does work. It refreshes the counter after each edit.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCount()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }
        })
    }

    fun updateCount() {
        // For 42 characters the counter shows "42/100". This method does not cap the length.
        val length = binding.editText.text.length
        val loadText = "${length}/100"
        binding.textView.text = loadText
    }

    companion object ReportLauncher {
        private fun startReport(
            activity: Activity,
            uid: String?,
            resId: String?,
            linkId: String?,
            level: String?,
            source: String,
        ) {
            // A null or empty uid or resId ends the call here. Neither the activity nor the
            // analytics event fires.
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(resId)) return
            activity.startActivity(
                Intent(activity, ReportActivity::class.java)
                    .putExtra("uid", uid)
                    .putExtra("res_id", resId)
                    .putExtra("source", source)
                    .putExtra("linkId", linkId)
                    .putExtra("level", level)
            )
            // "LINK" maps to "landpagelink" and "FILE" maps to "video". Any other value, including
            // "FOLDER" or null, maps to "folder".
            val levelStr =
                when (level) {
                    "LINK" -> "landpagelink"
                    "FILE" -> "video"
                    else -> "folder"
                }
            val eventParams = hashMapOf(
                "source" to source,
                "type" to levelStr
            )
            // The event is logged after startActivity returns, so it is recorded only for launches
            // that passed the check above.
            AnalyticsLogger.logEvent("report_click", eventParams)
        }

        fun launchFromPlayer(activity: Activity, item: MediaItem) {
            // An item without folder returns silently. Otherwise its artist, title and cover fill
            // the uid, resId and linkId parameters in that order.
            val extra = item.folder ?: return
            startReport(
                activity,
                extra.artist,
                extra.title,
                extra.cover,
                "FILE",
                "playpage"
            )
        }

        fun launchFromFile(
            activity: Activity,
            file: ChannelVideoItem,
            uid: String,
            linkId: String,
            from: String,
        ) {
            // A null fileId becomes "", which startReport then rejects, so no report opens.
            val resId = file.fileId ?: ""
            startReport(
                activity,
                uid,
                resId,
                linkId,
                if (file.isFile) "FILE" else "FOLDER",
                from
            )
        }

        fun launchFromLink(
            activity: BaseActivity,
            uid: String?,
            resId: String?,
        ) {
            // The resource id is passed twice, once as resId and once as linkId.
            startReport(
                activity,
                uid,
                resId,
                resId,
                "LINK",
                "landpage"
            )
        }
    }
}
