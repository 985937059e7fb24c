/*
 * Builds the panel that lists finished downloads: a lazily inflated layout with a
 * DownloadListAdapter2 list, a clear-all control and a play control. getView wires the list and
 * handlers once and returns the same root afterwards. Tapping a row opens a more-actions dialog
 * whose delete and lock callbacks change the adapter. playVideoAt turns the video rows into a
 * playlist and opens the player.
 */
package app.download2

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DownloadVideoMoreDialog
import app.player.playlist.VideoItem as PlayInfo
import app.link.setOnClick
import app.link.toDownloadedMediaItem
import app.player.playlist.PlaylistPage
import com.vd.tebox.player.playback.VideoPlayActivity

class VideoListPanel(
    val activity: Activity,
    val listSource: PresenterProvider
) : ViewContainer {

    private var initialized = false
    /**
     * Both lazies take their initializer objects directly; inflation runs on the first
     * binding.value access.
     */
    private val binding = lazy(ViewDownloadInflater(this))
    private val lazyAdapter = lazy(AdapterFactory)

    val adapter: DownloadListAdapter2
        get() = lazyAdapter.value

    var countListener: CountListener? = null

    override fun getView(): FrameLayout {
        if (!initialized) {
            initialized = true
            binding.value.apply {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = adapter

                imageView.setOnClick {
                    adapter.apply {
                        // Removes from the end so the indices of rows still to be removed do not
                        // shift.
                        for (position in itemCount - 1 downTo 0) {
                            removeAt(position)
                        }
                        notifyDataSetChanged()
                    }
                }
                frameView.setOnClick {
                    // Plays from the first row; if that row is not a video, playback starts at the
                    // first video in the playlist.
                    playVideoAt(0)
                }

                adapter.apply {
                    itemClickListener = { entry, position ->
                        val dialog = DownloadVideoMoreDialog(activity, entry)
                        dialog.apply {
                            deleteCallback = ConfirmDeleteAction(
                                this@VideoListPanel,
                                entry,
                                position
                            )
                            lockCallback = {
                                adapter.apply {
                                    removeAt(position)
                                    notifyItemRemoved(position)
                                    // Later rows shift up by one, so their range is rebound;
                                    // removing row 2 of 6 leaves 5 rows and rebinds positions 2 to
                                    // 4.
                                    notifyItemRangeChanged(position, itemCount - position)
                                }
                            }
                        }
                        dialog.show()
                    }
                    callback = ItemClickHandler(this@VideoListPanel)
                }
            }
        }
        return binding.value.rootLayout
    }

    fun playVideoAt(index: Int) {
        try {
            // A null list does nothing, and an index past the end throws and is caught below, so
            // nothing plays.
            val list = adapter.items ?: return
            val playList = ArrayList<PlayInfo>()
            // 点击项不是视频时沿用传入的位置
            var position = index
            val clickedEntity = list[index]
            for (item in list) {
                // Only rows whose trimmed MIME type starts with video/, ignoring case, join the
                // playlist; rows [audio, video, video] clicked at 2 give position 1.
                if (!item.mimeType.trim().startsWith("video/", true)) {
                    continue
                }
                playList.add(item.toDownloadedMediaItem())
                item.linkId.length
                if (clickedEntity == item) {
                    position = playList.size - 1
                }
            }
            // With no video rows the player is not started.
            if (playList.isEmpty()) {
                return
            }
            val playlistPage = PlaylistPage(playList, position)
            VideoPlayActivity.start(activity, playlistPage)
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    override fun recycle() {}
}
