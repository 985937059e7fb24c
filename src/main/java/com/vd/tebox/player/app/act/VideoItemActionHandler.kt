/*
 * Applies the delete and rename actions chosen for one video in VideoListActivity, tied to the
 * adapter position the handler was built with. Each action first changes the file through
 * DownloadCache, and a thrown exception counts as failure. Only on success does it update the
 * DisplayUtil lists, the adapter rows and the activity's hasChanges flag.
 */
package com.vd.tebox.player.app.act

import android.util.Log
import app.dialog.VideoActionListener
import app.link.VideoItem
import app.link.DownloadCache
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.TheApplication
import app.util.DisplayUtil

class VideoItemActionHandler(val activity: VideoListActivity, val position: Int) :
    VideoActionListener {
    override fun onDelete(info: VideoItem) {
        val b = try {
            DownloadCache.delete2(info)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val path = info.path
        // The path's config row is deleted whether or not the file deletion succeeded.
        TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteByPath(path)
        if (b) {
            DisplayUtil.videoList?.remove(info)
            // Only the first bucket that holds this file is updated
            DisplayUtil.bucketSets?.firstOrNull { it.bucket == info.bucket }?.videos?.remove(info)
            val adapter = activity.adapter
            adapter.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Rows after the removed one move up by one, so every row from position to the end is
            // rebound. For example, with 10 items left after removing index 3, 7 rows starting at
            // index 3 are refreshed.
            adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            activity.hasChanges = true
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "delete success")
            }
        } else {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "delete failed")
            }
        }
    }


    override fun onRename(info: VideoItem, newName: String) {
        val b = try {
            val rename = DownloadCache.rename(info, newName)
            if (rename) {
                info.title = newName
            }
            rename
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (b) {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "rename -> success")
            }
            info.title = newName
            // Only the stored position is refreshed, so this relies on that position still
            // pointing at info's row.
            activity.adapter.notifyItemChanged(position)
            activity.hasChanges = true
        } else {
            if (u37d3_2.ᓕ) {
                Log.e("network_disk", "rename -> failed")
            }
        }
    }
}
