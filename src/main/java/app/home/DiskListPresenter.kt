/*
 * Loads the selected tab's content from the data source on the main thread. Videos go to the view,
 * and bucket sets go to a BackgroundDispatcher.
 */
package app.home

import android.os.Handler
import android.os.Looper
import app.dispatch.BackgroundDispatcher
import app.link.VideoBucketSet
import app.link.VideoItem

class DiskListPresenter : HistoryPresenter() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onTabSelected(tabIndex: Int) {
        when (tabIndex) {
            // Results are posted to the main looper because the data source may deliver them off
            // the main thread. Tab indexes other than 0 and 1 do nothing, and so does a null data
            // source.
            0 -> dataSource?.requestData { data ->
                mainHandler.post {
                    onVideoLoaded(data)
                }
            }
            1 -> dataSource?.setBucketCallback { buckets ->
                mainHandler.post {
                    onBucketsLoaded(buckets)
                }
            }
        }
    }

    override fun detach() {
    }

    override fun onHistoryClick(info: VideoItem) {
        dataSource?.removeItem(info)
    }

    fun onVideoLoaded(list: List<VideoItem>) {
        view?.showHistory(list)
    }

    fun onBucketsLoaded(list: List<VideoBucketSet>) {
        BackgroundDispatcher(2, this, list).run()
    }
}
