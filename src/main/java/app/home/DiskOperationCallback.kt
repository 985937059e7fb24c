/*
 * Deletes or renames the video at one list position in HomeFragment through DownloadCache. The
 * presenter, adapter and empty state are updated only when the operation succeeds, and a thrown
 * exception counts as failure.
 */
package app.home

import android.util.Log
import app.dialog.VideoActionListener
import app.link.DownloadCache
import app.link.VideoItem
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication

class DiskOperationCallback(
    val fragment: HomeFragment, 
    val position: Int
) : VideoActionListener {

    override fun onDelete(action: VideoItem) {
        val success = try {
            DownloadCache.delete2(action)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // The config row for the path is removed whether or not the file delete succeeded.
        TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteByPath(action.path)

        // On success the presenter also drops the item. With DiskListPresenter, this removes it
        // from the data source lists.
        if (success) {
            (fragment.presenter as HistoryPresenter?)?.onHistoryClick(action)

            fragment.getVideoAdapter().let { a ->
                a.removeAt(position)
                // Adapter positions are one past the list index. Removing index 2 notifies
                // position 3 and rebinds from position 3 to the end.
                a.notifyItemRemoved(position + 1)
                a.notifyItemRangeChanged(position + 1, a.itemCount - (position + 1))
                if (a.getContentCount() == 0) {
                    fragment.getViewModel().setEmptyVisible(true)
                }
            }

            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "delete success")
            }
        } else if (u37d3_2.ᓕ) {
            Log.e("network_disk", "delete failed")
        }
    }

    override fun onRename(action: VideoItem, newName: String) {
        val success = try {
            DownloadCache.rename(action, newName).also {
                if (it) {
                    action.title = newName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (success) {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "rename -> success")
            }
            action.title = newName
            // The adapter is refreshed only while tab 0 is shown.
            if (fragment.currentTab == 0) {
                fragment.getVideoAdapter().notifyItemChanged(position + 1)
            }
        } else if (u37d3_2.ᓕ) {
            Log.e("network_disk", "rename -> failed")
        }
    }
}
