/*
 * Shows the playlist inside a shared FrameLayout, either as a 560dp side panel in landscape or as
 * a 460dp bottom sheet in portrait. A single RecyclerView and adapter serve both layouts; the list
 * is moved between containers each time the panel opens. hidePanel slides the panel out and posts
 * hideTask 300ms later, and that task empties the layout, clears playlistVisible and calls
 * listener.onCancel. accept pushes new items into the adapter only while the panel is open, and
 * show always reloads items from PlaylistManager.
 */
package app.player.playlist

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.link.addOnScrollEndListener
import app.link.dpToPx
import app.link.setOnClick
import app.usersync.ValueCallback
import com.vd.tebox.player.playback.VideoPlayActivity
import app.util.DisplayUtil
import iplayer.link.mdisk.terabox.com.R
import ui.binding.PlaylistBinding
import ui.binding.ThreeFrameBinding

class PlaylistPanel(
    val activity: VideoPlayActivity,
    val layout: FrameLayout
) : ValueCallback<List<VideoItem>> {
    var isLandscape = true
    var playlistVisible = false
    var listener: PlaylistListener? = null
    var slideAnimator: ObjectAnimator? = null
    var listBound = false
    /**
     * Runs DelayedTask case 2 on this panel, which finishes the hide once the slide-out has
     * played.
     */
    private val hideTask = DelayedTask(this, 2)

    val mView1: PlaylistBinding by lazy(CtrPlaylistInflater(this))
    val mView2: ThreeFrameBinding by lazy(PlaylistContentInflater(this))
    val recyclerView by lazy {
        RecyclerView(activity).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }
    val adapter = PlaylistAdapter()

    fun show(landscape: Boolean) {
        // Cancels a pending hide, so a quick hide-then-show cannot have the older task remove the
        // views added just below.
        layout.removeCallbacks(hideTask)
        layout.setOnClick { hidePanel() }
        playlistVisible = true
        isLandscape = landscape
        // The one-time wiring is guarded by listBound, so listeners and the layout manager are not
        // attached again on later opens.
        if (!listBound) {
            listBound = true
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollEndListener { PlayerInitAction() }
            // Giving the content a click listener makes it consume taps, so taps inside the panel
            // do not reach the layout's hide handler.
            mView1.root.setOnClickListener {  }
            mView2.frameLayout1.setOnClickListener(NoOpClickListener(1))
            mView2.root.setOnClick { hidePanel() }
            adapter.itemClickCallback = PlaylistSelectionListener(this)
        }
        layout.visibility = View.VISIBLE
        layout.removeAllViews()
        (recyclerView.parent as? ViewGroup)?.removeView(recyclerView)
        if (landscape) {
            val panelWidth = 560.dpToPx()
            val params = FrameLayout.LayoutParams(panelWidth, FrameLayout.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.END
            layout.addView(mView2.root, params)
            mView2.frameLayout2.addView(recyclerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            cancelAnimator()
            // Slides in from half the panel width: a 560dp panel starts 280dp to the right and
            // reaches 0 after 300ms.
            slideAnimator = ObjectAnimator.ofFloat(mView2.root, "translationX", panelWidth.toFloat() / 2, 0f).apply {
                duration = 300
                start()
            }
        } else {
            val panelHeight = 460.dpToPx()
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, panelHeight)
            params.gravity = Gravity.BOTTOM
            layout.addView(mView1.root, params)
            mView1.frameLayout.addView(recyclerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            cancelAnimator()
            // Portrait starts a full panel height below its resting position, so the sheet rises
            // all the way into place.
            slideAnimator = ObjectAnimator.ofFloat(mView1.root, "translationY", panelHeight.toFloat(), 0f).apply {
                duration = 300
                start()
            }
        }
        // Item names are limited to 226dp in landscape; in portrait the limit is the screen width
        // minus 100dp.
        adapter.nameWidthLimit = if (landscape) 226.dpToPx() else DisplayUtil.widthPixels - 100.dpToPx()
        val manager = PlaylistManager.instance
        val initialIndex = manager.currentIndex
        val itemList = manager.items
        val selectedBackground = if (landscape) R.drawable.shape_playlist_cor_bg else R.drawable.shape_playlist_bg
        adapter.selectedPosition = initialIndex
        adapter.selectedBackground = selectedBackground
        adapter.setItems(itemList, true)
        // Scrolls only after setItems has run, so the selected row is on screen when the panel
        // opens.
        recyclerView.scrollToPosition(adapter.selectedPosition)
    }

    fun hidePanel() {
        val view: View
        val dest: Float
        // isLandscape keeps the value from the last show, so the view that slid in is the one that
        // slides out.
        if (isLandscape) {
            view = mView2.root
            dest = 560.dpToPx().toFloat()
        } else {
            view = mView1.root
            dest = 460.dpToPx().toFloat()
        }
        cancelAnimator()
        // Starts from the view's current translation, so hiding during a slide-in continues from
        // where the view is instead of jumping.
        slideAnimator = ObjectAnimator.ofFloat(view, if (isLandscape) "translationX" else "translationY", if (isLandscape) view.translationX else view.translationY, dest).apply {
            duration = 300
            start()
        }
        // Detach the panel once the slide-out animation has finished
        layout.postDelayed(hideTask, 300)
    }

    /**
     * Listeners are removed before cancel, so cancelling fires no end or cancel callbacks from the
     * old animation.
     */
    fun cancelAnimator() {
        slideAnimator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        slideAnimator = null
    }

    /**
     * Updates that arrive while the panel is hidden are dropped, because show reloads the current
     * list from PlaylistManager.
     */
    override fun accept(value: List<VideoItem>) {
        if (playlistVisible) {
            adapter.setItems(value, true)
        }
    }
}
