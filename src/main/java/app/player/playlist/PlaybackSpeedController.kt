/*
 * Drives a speed-picker overlay inside the given player container, offering six fixed rates with
 * 1.0x preselected. It has two layouts: a bottom sheet for portrait and a side panel at the end
 * edge for landscape. Both layouts share one set of per-index click listeners and one selection
 * state. The first call to show fills in the labels and wires the listeners; each call to show
 * then swaps in the panel for the current orientation and slides it in. removeSelf slides the
 * active panel out and posts a follow-up task after the 300 ms animation, while cancelAnimation
 * keeps at most one animator running.
 */
package app.player.playlist

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.dispatch.LayoutDispatcher
import app.link.dpToPx
import app.link.setOnClick
import app.util.DisplayUtil
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.FrameInfoGridBinding
import ui.binding.SixTextBinding

/**
 * Controller for the playback speed panel and selection
 * Manages speed options: 0.5x, 0.75x, 1.0x, 1.25x, 1.5x, 2.0x
 */
class PlaybackSpeedController(activity: VideoPlayActivity, val player: FrameLayout) {
    val binding2: FrameInfoGridBinding by lazy(SpeedViewInflater(this))
    val binding1: SixTextBinding by lazy(AdjustSpeedInflater(this))
    val speedViews1: Array<TextView> by lazy(TextViewsSupplier(this))
    val speedViews2: Array<TextView> by lazy(ProgressViews(this))
    val activity: Activity = activity
    var listener: SelectionCallback? = null
    /**
     * Index into speedInfoList; the default 2 selects the 1.0x entry.
     */
    var selectIndex = 2
    var isLandscape = false
    var panelVisible = false
    var initialized = false
    var animator: ObjectAnimator? = null

    val speedInfoList: ArrayList<SpeedInfo> = ArrayList(
        listOf(
            SpeedInfo(0.5f, "0.5x"),
            SpeedInfo(0.75f, "0.75x"),
            SpeedInfo(1.0f, "1.0x"),
            SpeedInfo(1.25f, "1.25x"),
            SpeedInfo(1.5f, "1.5x"),
            SpeedInfo(2f, "2.0x")
        )
    )
    /**
     * Reads speedInfoList at selectIndex, so selectIndex must stay within 0..5.
     */
    val selectedSpeed: SpeedInfo
        get() = speedInfoList[selectIndex]

    fun show(isLandscape: Boolean) {
        // Views and their click listeners are set up once, on first show
        if (!initialized) {
            initialized = true
            // Giving the panel roots and tag layout their own listeners makes them clickable, so
            // taps inside the panel are consumed there instead of reaching the player container's
            // dismiss listener.
            binding2.root.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u1228_2(this, 23))
            binding2.tagLayout.setOnClickListener(NoOpClickListener())

            binding1.root.setOnClickListener(NoOpClickListener(1))
            // Both view arrays are indexed by position in speedInfoList, so each must hold at
            // least six views; the two views at one index share one listener, keeping the portrait
            // and landscape choices in step.
            for (i in 0..<speedInfoList.size) {
                val clickListener = SpeedClickListener(this, i)
                val text = speedInfoList[i].name
                speedViews1[i].text = text
                speedViews2[i].text = text
                speedViews1[i].setOnClick(clickListener)
                speedViews2[i].setOnClick(clickListener)
            }
            updateSelection(selectIndex)
        }
        this.isLandscape = isLandscape
        player.setOnClick(View.OnClickListener { removeSelf() })
        // Clearing the container first means only the panel for the current orientation is
        // attached on each call.
        player.removeAllViews()
        player.visibility = View.VISIBLE
        panelVisible = true

        if (!isLandscape) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.BOTTOM
            player.addView(binding1.root, lp)

            val view = binding1.root
            // Portrait: the sheet starts half the screen height below its resting place and slides
            // to 0 in 300 ms, e.g. a 1600 px screen gives a start offset of 800.
            val h = (DisplayUtil.heightPixels / 2).toFloat()
            cancelAnimation()
            animator = ObjectAnimator.ofFloat(view, "translationY", h, 0f).apply {
                duration = 300
                start()
            }
        } else {
            val width = 560.dpToPx()
            val lp = FrameLayout.LayoutParams(
                width,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            lp.gravity = Gravity.END
            player.addView(binding2.root, lp)

            val view = binding2.root
            // Landscape: the 560 dp wide panel pinned to the end edge starts half its width, 280
            // dp, further toward the end.
            val w = width / 2f
            cancelAnimation()
            animator = ObjectAnimator.ofFloat(view, "translationX", w, 0.toFloat()).apply {
                duration = 300
                start()
            }
        }
    }

    /**
     * Marks only the views at index as selected in both layouts; an index outside 0..5 leaves
     * every view unselected.
     */
    fun updateSelection(index: Int) {
        for (i in 0..<speedInfoList.size) {
            val text1 = speedViews1[i]
            text1.isSelected = index == i

            val text2 = speedViews2[i]
            text2.isSelected = index == i
        }
    }

    /**
     * Listeners are removed before cancel so callbacks attached to the old animation do not run
     * when it is cut short.
     */
    fun cancelAnimation() {
        if (animator != null) {
            animator!!.removeAllListeners()
            animator!!.removeAllUpdateListeners()
            animator!!.cancel()
        }
        animator = null
    }

    fun removeSelf() {
        if (!isLandscape) {
            val view = binding1.root
            // Slides from the current offset, so a dismiss during the entry animation continues
            // from wherever the panel stopped.
            val h = binding1.root.getHeight().toFloat()
            cancelAnimation()
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), h).apply {
                duration = 300
                start()
            }
        } else {
            val view = binding2.root
            val width = 560.dpToPx().toFloat()
            cancelAnimation()
            animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), width)
                .apply {
                duration = 300
                start()
            }
        }

        // Posted after 300 ms, the same as the exit animation's duration, so it runs once the
        // panel has slid out.
        val task = LayoutDispatcher(this, 2)
        player.postDelayed(task, 300L)
    }
}
