/*
 * Builds a dialog with one download panel per video group, stacked vertically. With three or more
 * groups the stack is placed in a scroll view of fixed height, so the dialog stops growing. Each
 * panel is created with a callback that cancels the dialog, is bound to its group, and is stored
 * in a list exposed read-only through rows.
 */
package app.sniffer.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import app.hls.VideoGroup
import app.link.dpToPx
import app.link.setOnClick
import app.base.BaseDialog
import ui.binding.SnifferDialogBinding
import app.sniffer.dialog.SnifferDownloadPanel as DownloadGroupAdapter

class SnifferDialog(context: Activity, private val videoGroups: ArrayList<VideoGroup>) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate when the content height is set.
     */
    private val binding by lazy {
        SnifferDialogBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Cleared before each build so that rows lists exactly the panels now in the layout.
     */
    private val groupAdapters = ArrayList<DownloadGroupAdapter>()
    val rows: List<DownloadGroupAdapter> get() = groupAdapters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentHeight(80, binding.root)
        // The close button dismisses the dialog, while the panels' callbacks cancel it.
        binding.ivClose.setOnClick {
            dismiss()
        }

        // An empty list takes the first branch and adds an empty linear layout.
        val count = videoGroups.size
        // For fewer than three groups, the panels go straight into the content area and take the
        // height of their content.
        if (count < 3) {
            groupAdapters.clear()
            val linearLayout = LinearLayout(mContext)
            linearLayout.orientation = LinearLayout.VERTICAL
            binding.layoutContent.addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT
            )
            for (videoGroup in videoGroups) {
                val adapter = DownloadGroupAdapter(mContext) {
                    cancel()
                }
                val params = LinearLayout.LayoutParams(-1, -2).apply {
                    topMargin = 20.dpToPx()
                }
                // The view is added before bindData, so the panel is already attached when it is
                // filled.
                linearLayout.addView(adapter.binding.root, params)
                adapter.bindData(videoGroup)
                groupAdapters.add(adapter)
            }
        }
        else {
            groupAdapters.clear()
            val linearLayout = LinearLayout(mContext)
            linearLayout.orientation = LinearLayout.VERTICAL
            val scrollView = ScrollView(mContext)
            scrollView.addView(linearLayout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The height is fixed at 3 × 180 = 540 dp, and further panels scroll within it.
            binding.layoutContent.addView(scrollView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (3*180).dpToPx()
            )
            for (videoGroup in videoGroups) {
                val adapter = DownloadGroupAdapter(mContext) {
                    cancel()
                }
                val params = LinearLayout.LayoutParams(-1, -2).apply {
                    topMargin = 20.dpToPx()
                }
                linearLayout.addView(adapter.binding.root, params)
                adapter.bindData(videoGroup)
                groupAdapters.add(adapter)
            }
        }
    }

}
