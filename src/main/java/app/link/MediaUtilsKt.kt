/*
 * Helpers for a media app, in six groups: path and extension parsing, formatting of durations,
 * dates and byte sizes, device and network lookups, Glide image loading, and a RecyclerView
 * end-of-list hook. The converters turn stored records (play history, managed records, downloads,
 * channel items, local videos) into VideoItem or ActivityLauncher objects. They set a numeric
 * sourceType and attach a MediaInfo that carries ids: fileId in title, linkId in cover, userId in
 * artist and channelId in extra. Each helper stands alone, except that extensionFromUrl builds on
 * afterLastSlash and toVideoItem builds on extensionFromUrl.
 */
package app.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ChannelVideoItem
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.player.playlist.MediaInfo
import app.player.playlist.VideoItem
import app.link.VideoItem as LocalVideo
import app.ui.ActivityLauncher
import com.vd.tebox.player.app.TheApplication
import click.ClickListener
import app.util.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binary units, so each step is a factor of 1024; formatFileSize picks its unit by comparing
 * against these.
 */
private const val ONE_KB: Long = 1024
private const val ONE_MB: Long = ONE_KB * 1024
private const val ONE_GB: Long = ONE_MB * 1024
private const val ONE_TB: Long = ONE_GB * 1024

/**
 * Text after the last dot, or empty when there is none; "a.b.c" gives "c" and a trailing dot gives
 * "".
 */
fun String.afterLastDot(): String {
    var idx = this.lastIndexOf(".")
    if (idx < 0) {
        return ""
    } else {
        return this.substring(idx + 1)
    }
}

/**
 * Extension of the last path segment, without any query or fragment part.
 */
fun String.extensionFromUrl(): String {
    // Only the last path segment is searched, so dots in directory names are ignored.
    val host = this.afterLastSlash()
    // The last dot before any query or fragment is used, so "clip.final.mp4" yields "mp4".
    var idx = host.substringBefore('?').substringBefore('#').lastIndexOf(".")
    if (idx < 0) {
        return ""
    }
    // The index came from the stripped segment but the substring is taken from the full segment,
    // so "v.mp4?a=1" gives "mp4?a=1" here, and the steps below trim it.
    val ext = host.substring(idx+1)
    val arg = ext.indexOf("?")
    val pound = ext.indexOf("#")
    if (arg < 0 && pound < 0) {
        return ext
    }
    // When both markers are present, the earlier one ends the extension.
    if (pound > 0 && arg > 0) {
        return ext.substring(0, Math.min(arg, pound))
    }
    // Only one marker was found and the other is -1, so max selects the one that exists.
    return ext.substring(0, Math.max(arg, pound))
}

/**
 * The check is idx > 0, so a slash at index 0 is not cut: "/x.mp4" returns unchanged, while
 * "a/b/c.mp4" gives "c.mp4".
 */
fun String.afterLastSlash(): String {
    var idx = this.lastIndexOf("/")
    if (idx > 0) {
        return this.substring(idx + 1)
    }
    return this
}

/**
 * Returns the operator code from TelephonyManager, or "" when the application is null or the
 * lookup throws.
 */
fun getNetworkOperator(application: TheApplication?): String {
    if (application == null)
        return ""

    var ans = ""
    try {
        val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        ans = tm.networkOperator
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ans
}

/**
 * Does nothing for a null receiver or one already disposed, so it can be called repeatedly.
 */
fun Disposable?.disposeSafely() {
    if (this == null) {
        return
    }

    if (this.isDisposed()) {
        return
    }

    this.dispose()
}

/**
 * True only when an active network exists and reports itself available; no active network gives
 * false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info: NetworkInfo? = cm.getActiveNetworkInfo()
    return if (info != null) {
        info.isAvailable()
    } else {
        false
    }
}

/**
 * Calls [onEndListener] when scrolling stops while the last item is completely visible.
 */
fun RecyclerView.addOnScrollEndListener(onEndListener: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Holds the index just past the last completely visible item and is refreshed on every
        // scroll; it stays -1 until the first scroll, so idling before any scroll cannot trigger
        // the callback.
        private var lastItemCount = -1

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val adapter = this@addOnScrollEndListener.getAdapter()
            // Fires on idle when that index equals the adapter size. For example, with the first
            // visible item at 5, the last complete one at 9 and 10 items, lastItemCount is 10 and
            // the callback runs.
            if ((adapter?.itemCount ?: 0) > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastItemCount == adapter!!.itemCount) {
                onEndListener()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With a layout manager that is not a LinearLayoutManager, lastItemCount is never
            // updated.
            if (this@addOnScrollEndListener.getLayoutManager() is LinearLayoutManager) {
                val layoutManager = this@addOnScrollEndListener.getLayoutManager() as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Together with the next line this reduces to the last completely visible position
                // + 1.
                val itemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
                lastItemCount = itemCount + firstVisibleItemPosition
            }
        }
    })
}

/**
 * Passes 0, meaning no placeholder.
 */
fun ImageView.loadImage(url: String, autoCenterCrop: Boolean, roundCornerDp: Float) {
    loadImageWithOptions(url,0,autoCenterCrop, roundCornerDp)
}

fun ImageView.loadImageWithOptions(url:String,@DrawableRes placeHolder:Int,autoCenterCrop: Boolean, roundCornerDp:Float) {
    var glideRequestOptions: RequestOptions? = null
    // The corner radius is converted from dp to px with rounding; 4 dp at density 2.75 gives 11.5,
    // which becomes 11. Center crop runs before rounding, so the corners are cut from the cropped
    // image.
    if (autoCenterCrop && roundCornerDp > 0) {
        glideRequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners((roundCornerDp * DisplayUtil.density + 0.5f).toInt()))
    }else if(autoCenterCrop){
        glideRequestOptions = RequestOptions()
            .transform(CenterCrop())
    }else if (roundCornerDp > 0){
        glideRequestOptions = RequestOptions()
            .transform(
                RoundedCorners((roundCornerDp * DisplayUtil.density + 0.5f)
                    .toInt()))
    }
    val callback = DrawableLoadCallback()
    var builder = Glide.with(this.context).load(url)
    if (placeHolder != 0) builder = builder.placeholder(placeHolder)
    // Without transforms the default animation is kept; with any transform, dontAnimate is
    // applied.
    if (glideRequestOptions == null) {
        builder.listener(callback)
            .into(this)
    } else {
        builder = builder.listener(callback).apply(glideRequestOptions)
        builder.dontAnimate()
            .into(this)
    }
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

/**
 * Returns the result of delete, or false when the file is missing or an exception is thrown.
 */
fun File.deleteFile(): Boolean{
    try {
        return if (this.exists()){
            this.delete()
        }else{
            false
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    return false
}

/**
 * sourceType comes from the record's from field. A MediaInfo is attached and both urls are blanked
 * only when fileId is non-empty.
 */
fun PlayHistoryEntity.toMediaItem(): VideoItem{
    val out = VideoItem(this.name, this.path, this.resolution, this.size, this.duration, this.updateTime, this.mimeType)
    out.progress = this.progress
    out.sourceType = this.from
    if(this.fileId.isNotEmpty()){
        val info = MediaInfo()
        info.cover = this.linkId
        info.url = ""
        info.title = this.fileId
        info.author = this.thumbnail
        info.artist = this.userId
        info.extra = this.channelId
        out.folder = info
        out.url = ""
    }
    return out
}

/**
 * Formats epoch millis as year/month/day with slashes, building a new formatter in the default
 * locale on each call.
 */
fun formatDate(date: Long): String{
    return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
}

/**
 * Hours always appear once the value reaches an hour, whatever showHour says, and are not limited
 * to two digits. For example, 3,725,000 ms is 3725 s, which is 62 min, giving "01:02:05"; 45,000
 * ms with showHour false gives "00:45".
 */
fun Long.formatDuration(showHour: Boolean): String {
    val seconds = this / 1000
    val text: String
    if (seconds < 60) {
        val format = if (showHour) "00:00:%02d" else "00:%02d"
        text = String.format(format, seconds)
    } else {
        val minutes = seconds / 60
        val secondsPart = seconds % 60
        if (minutes < 60) {
            val format = if (showHour) "00:%02d:%02d" else "%02d:%02d"
            text = String.format(format, minutes, secondsPart)
        } else {
            text = String.format("%02d:%02d:%02d", minutes / 60, minutes % 60, secondsPart)
        }
    }
    return text
}

/**
 * A size of zero or below always gives "0M", whatever the pattern. Other sizes are scaled to the
 * largest unit not exceeding them and the letter is appended with no space, so 1536 with "#.0"
 * gives "1.5K".
 */
fun formatFileSize(sizeBytes: Long, format:String): String {
    val formatter = DecimalFormat(format)
    var sizeString = ""
    val value: Array<String>
    if (sizeBytes <= 0) {
        value = arrayOf("0", "M")
    } else if (sizeBytes in 1..(ONE_KB - 1)) {
        value = arrayOf("", "")
        sizeString = formatter.format(sizeBytes.toDouble())
        value[0] = sizeString
        value[1] = "B"
    } else if (sizeBytes < ONE_MB) {
        value = arrayOf("", "")
        sizeString = formatter.format(sizeBytes.toDouble() / ONE_KB)
        value[0] = sizeString
        value[1] = "K"
    } else if (sizeBytes < ONE_GB) {
        value = arrayOf("", "")
        sizeString = formatter.format(sizeBytes.toDouble() / ONE_MB)
        value[0] = sizeString
        value[1] = "M"
    } else if (sizeBytes < ONE_TB) {
        value = arrayOf("", "")
        sizeString = formatter.format(sizeBytes.toDouble() / ONE_GB)
        value[0] = sizeString
        value[1] = "G"
    } else {
        value = arrayOf("", "")
        sizeString = formatter.format(sizeBytes.toDouble() / ONE_TB)
        value[0] = sizeString
        value[1] = "T"
    }
    return value[0] + value[1]
}

/**
 * Wraps the listener in ClickListener before registering it.
 */
fun View.setOnClick(listener: View.OnClickListener){
    setOnClickListener(ClickListener(listener))
}

/**
 * The optional listener can fill the intent before launch. With the default request code of -1 no
 * result is delivered, so the call acts like startActivity.
 */
fun Activity.startActivityWithIntent(c: Class<*>?, listener: ((Intent) -> Unit)? = null,reqCode:Int = -1){
    val intent = Intent(this, c)
    listener?.invoke(intent)
    startActivityForResult(intent, reqCode)
}

/**
 * Rounds half up for positive values; 16 at density 3 gives 48.5, which becomes 48.
 */
fun Int.dpToPx(): Int {
    val scale = DisplayUtil.density
    return (this * scale + 0.5f).toInt()
}

/**
 * Returns the ANDROID_ID setting, or "" when the receiver is null or the lookup throws.
 */
fun TheApplication?.getAndroidId(): String {
    if(this == null)
        return ""

    var ans = ""
    try {
        ans = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ans
}

/**
 * privacy takes likeFrom when like is non-zero and privacyFrom otherwise; the MediaInfo is
 * attached only when fileId is non-empty.
 */
fun VideoMgrRecordEntity.toUploadTask(): ActivityLauncher{
    val task = ActivityLauncher(size,time,name,url,mimeType)
    if (like != 0) {
        task.privacy = likeFrom
    }else{
        task.privacy = privacyFrom
    }
    if(fileId.isNotEmpty()) {
        val info = MediaInfo()
        info.title = fileId
        info.author = thumbnail
        info.cover = linkId
        info.artist = userId
        info.extra = channelId
        task.folder = info
    }
    return task
}

/**
 * A likeFrom of 4 is copied into sourceType and the url is cleared; any other value gives
 * sourceType 3 and keeps the url.
 */
fun VideoMgrRecordEntity.toMediaEntry(): VideoItem{

    val entry = VideoItem(name, url, resolution, size, duration, time, mimeType)
    if(likeFrom == 4){
        entry.sourceType = likeFrom
        entry.url = ""
    }else{
        entry.sourceType = 3
    }
    if(fileId.isNotEmpty()){
        val info = MediaInfo()
        info.title = fileId
        info.author = thumbnail
        info.cover = linkId
        info.artist = userId
        info.extra = channelId
        entry.folder = info
    }
    return entry
}

/**
 * Returns null when there is no file. The task gets an empty url, a fixed privacy of 2 and
 * "image/jpeg" when the MIME type is missing.
 */
fun ChannelVideoItem.toUploadTaskFromFile(cover: String, uid: String): ActivityLauncher?{
    val meta = file ?: return null
    val info = MediaInfo()
    info.title = title ?: ""
    info.author = meta.thumbnail ?: ""
    info.cover = cover
    info.artist = uid
    val task = ActivityLauncher(meta.size, time, meta.displayName ?: "", "", meta.mimeType ?: "image/jpeg")
    task.privacy = 2
    task.folder = info
    return task
}

/**
 * Returns null when there is no file. Resolution is "WxH" only when both sides are non-zero;
 * duration is 0, the url is empty, sourceType is 2, and a fixed MIME string is used when none is
 * present.
 */
fun ChannelVideoItem.toMediaItemFromFile(cover: String, uid: String): VideoItem? {
    val meta = file ?: return null
    var resolution = ""
    if(width != 0 && height != 0){
        resolution = "${width}x$height"
    }
    val entry = VideoItem(meta.displayName ?: "", "", resolution, meta.size, 0, time, meta.mimeType?:"video/1234")
    entry.sourceType = 2
    val info = MediaInfo()
    info.title = title ?: ""
    info.author = meta.thumbnail ?: ""
    info.cover = cover
    info.artist = uid
    entry.folder = info
    return entry
}

/**
 * sourceType is 1 and the local path is used both as the item path and as the MediaInfo url;
 * resolution needs both sides to be positive.
 */
fun DownloadRecordEntity.toDownloadedMediaItem(): VideoItem{
    val resolution = if (width > 0 && height > 0) "${width}x$height" else ""
    val entry = VideoItem(name, localPath, resolution, size, duration, createTime, mimeType)
    entry.sourceType = 1
    val info = MediaInfo()
    entry.folder = info
    info.cover = linkId
    info.title = fileId
    info.url = localPath
    info.artist = userId
    info.extra = channelId
    info.author = iconUrl
    return entry
}

/**
 * sourceType is 0 and the MIME type is "video/" plus the path's extension, so a path without an
 * extension gives just "video/".
 */
fun LocalVideo.toVideoItem(): VideoItem{
    val ext = path.extensionFromUrl()
    val entry = VideoItem(title, path, resolution, size, duration, dateAdded, "video/".plus(ext))
    entry.sourceType = 0
    return entry
}
