/*
 * Runs one of several background jobs picked by kind, and casts target and argument to the types
 * that job needs, so a mismatched pair fails with ClassCastException inside run. Most kinds pass
 * the pair straight to a static method. Kind 2 hands a bucket list to the presenter's view. Kind 3
 * scans MediaStore videos, skips missing files and paths marked in DownloadCache.recorded, applies
 * overrides from DownloadCache.entries, groups the rest through VideoBucketGrouper and reports
 * buckets plus the flat list through the callback.
 */
package app.dispatch

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.WebView
import com.inmobi.media.o8
import com.inmobi.media.v5
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.vungle.ads.u1cf5_2
import com.vungle.ads.u649_2
import com.vungle.ads.`u649_2$1`
import app.home.DiskListPresenter
import app.link.Action
import app.link.DownloadCache
import app.link.VideoBucketGrouper
import app.link.VideoBucketSet
import app.link.VideoItem
import app.entity.VideoFileAction
import java.io.File
import java.util.ArrayList

/**
 * Runnable whose action is chosen by [kind].
 *
 * kind 3: 扫描本地视频并按目录归类，结果交给回调。
 */
class BackgroundDispatcher(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> v5.a(target as v5, argument as o8)
            1 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            2 -> {
                val p = target as DiskListPresenter
                val list = argument as List<*>
                // If the presenter has no view, the list is dropped. The cast does not check the
                // element type.
                p.view?.showChannels(list as List<VideoBucketSet>)
            }
            3 -> {
                val context = target as Context
                // The callback gets the bucket list first and the flat video list second. Neither
                // generic type is checked.
                val callback = argument as ((List<*>, MutableList<*>?) -> Unit)
                val dirGroup = VideoBucketGrouper(callback)
                var allVideos: ArrayList<VideoItem> = arrayListOf()
                var cursor: Cursor? = null
                try {
                    // DownloadCache is set up before the loop because recorded and entries are
                    // read for every row.
                    DownloadCache.init()
                    allVideos = arrayListOf()
                    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    // Sorting by date_modified descending fills allVideos newest first.
                    cursor = context.contentResolver.query(uri, null, null, null, "date_modified desc")

                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                        // absent. The catch below then reports an empty video list.
                        val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                        val bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        val titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                        val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                        val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                        val addedIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                        val resIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)
                        do {
                            val path = cursor.getString(dataIndex) ?: ""
                            // Rows are skipped if their path is null or empty, or if the file is
                            // gone or cannot be checked.
                            if (path.length > 0 && try {
                                    File(path).exists()
                                } catch (_: Exception) {
                                    false
                                }
                            ) {
                                val id = cursor.getInt(idIndex)
                                val bucketName = cursor.getString(bucketNameIndex)?: ""
                                val title = cursor.getString(titleIndex)?: ""
                                val width = cursor.getString(resIndex)?: ""

                                // DATE_MODIFIED is in seconds and is scaled to milliseconds, so
                                // 1000 becomes 1,000,000. The RESOLUTION text goes into the third
                                // slot unchanged.
                                val mediaItem = VideoItem(
                                    title,
                                    path,
                                    width,
                                    cursor.getLong(sizeIndex),
                                    cursor.getLong(durationIndex),
                                    cursor.getLong(addedIndex) * 1000,
                                    bucketName,
                                )
                                // A path marked true in recorded is left out of both the flat list
                                // and the buckets. Any other value, including no entry at all,
                                // keeps the item.
                                val curMedia = DownloadCache.recorded[mediaItem.path]
                                val mmm: VideoFileAction?

                                if (curMedia != true) {
                                    mmm = DownloadCache.entries[mediaItem.path]
                                    // A matching entry replaces the title with newContent and
                                    // dateAdded with the entry's time.
                                    if (mmm != null) {
                                        mediaItem.title = mmm.newContent
                                        mediaItem.dateAdded = mmm.time
                                    }

                                    allVideos.add(mediaItem)


                                    //分目录
                                    dirGroup.addVideo(mediaItem)

                                    // Partial results are pushed only when the grouper is also an
                                    // Action. The check runs after each add, so sizes 1000 and
                                    // 2000 trigger a run, while 999 and 1001 do not.
                                    if ((dirGroup as Any) is Action) {
                                        val size = allVideos.size // 获取视频列表的大小
                                        // 每 1000 个视频更新一次
                                        when {
                                            size % 1000 == 0 -> {
                                                (dirGroup as Action).run()
                                            }
                                        }
                                    }
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                    cursor?.close()
                    dirGroup.callback?.invoke(ArrayList(dirGroup.buckets.values), allVideos)
                } catch (e: Exception) {
                    // On failure the cursor is still closed and the callback still fires, with the
                    // buckets built so far and an empty flat list.
                    e.printStackTrace()
                    cursor?.close()
                    dirGroup.callback?.invoke(ArrayList(dirGroup.buckets.values), arrayListOf())
                }
            }
            4 -> `u649_2$1`.ረ(target as u649_2, argument as u1cf5_2)
            5 -> com.vungle.ads.internal.network.u37d3_2.ረ(
                target as com.vungle.ads.internal.network.u37d3_2,
                argument as String,
            )
            else -> com.vungle.ads.internal.ui.u37d3_2.ረ(
                target as com.vungle.ads.internal.ui.u37d3_2,
                argument as WebView,
            )
        }
    }
}
