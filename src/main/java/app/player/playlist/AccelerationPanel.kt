/*
 * Shows an acceleration panel inside the bound layout, picking which rows to display from the VIP
 * preference each time it opens. show() only acts on a hidden panel, so the notifier runs once per
 * opening. check() satisfies VisibilityCondition by reporting whether the root view is currently
 * visible.
 */
package app.player.playlist

import android.os.Handler
import android.os.Looper
import android.view.View
import app.dispatch.ViewDispatcher
import app.link.setOnClick
import app.prefs.AppPrefs
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.LinearFrameTextBinding

class AccelerationPanel(
    val activity: VideoPlayActivity,
    val binding: LinearFrameTextBinding
) : VisibilityCondition {
    val handler = Handler(Looper.getMainLooper())
    /**
     * Built lazily by RecordProvider on first access, so the saved preference is read only when
     * the record is first needed.
     */
    val viewModel: PlayRecord by lazy(RecordProvider)
    var isShowing = false
    var notifier: Task2? = null
    var onShowListener: Function0<Unit>? = null
    var onHideListener: Function0<Unit>? = null
    val hideRunnable = ViewDispatcher(this, 4)

    init {
        binding.layoutBtnAcc.setOnClick(com.applovin.impl.mediation.debugger.ui.a.u37d3_2(this, 20))
    }

    val isVisibleNow: Boolean
        get() = binding.root.visibility == View.VISIBLE

    fun show() {
        // Returns early when already visible, so a repeated call neither changes the layout nor
        // runs the notifier again.
        if (isVisibleNow) return
        binding.root.visibility = View.VISIBLE
        val isVip = AppPrefs.vipEnable
        // VIP users see only the fast-acceleration layout; everyone else sees the current line and
        // the accelerate button instead.
        if (isVip) {
            binding.tvCurrentLine.visibility = View.GONE
            binding.layoutBtnAcc.visibility = View.GONE
            binding.layoutAccFast.visibility = View.VISIBLE
        } else {
            binding.tvCurrentLine.visibility = View.VISIBLE
            binding.layoutBtnAcc.visibility = View.VISIBLE
            binding.layoutAccFast.visibility = View.GONE
        }
        notifier?.run()
    }

    override fun check(): Boolean {
        return isVisibleNow
    }
}
