/*
 * Downloads an HLS stream into a per-stream cache directory. parsePlaylist fetches the playlist,
 * or reuses a cached copy, and follows the first variant of a master playlist. It queues each key,
 * init map and media segment as a PendingFile and writes a local index.m3u8 that points at the
 * downloaded copies. download() then runs threadCount workers on the shared segmentQueue, and
 * onBytesRead turns their byte counts into an overall percentage against totalSegments, which is
 * fixed when the download starts.
 */
package app.download3

import android.util.Log
import app.download.DownloadManager2
import app.link.FileUtils
import app.link.extensionFromUrl
import com.facebook.internal.u37d3_2
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.regex.Pattern
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request

class M3u8Downloader(
    @JvmField val streamUrl: String,
    @JvmField val referer: String,
    @JvmField val okhttp: OkHttpClient
) : AbstractDownloader() {
    /**
     * Shared work queue, filled by parsePlaylist and handed to every worker; its shrinking size
     * drives progress.
     */
    @JvmField val segmentQueue = LinkedBlockingQueue<PendingFile>()
    /**
     * Rewritten playlist text, cleared at each parse so that a variant recursion starts fresh.
     */
    @JvmField val playlistBuilder = StringBuilder()
    @JvmField val pendingFiles = ArrayList<PendingFile>()

    /**
     * Number of queued items when download started, keys and maps included; this is the progress
     * denominator.
     */
    @JvmField var totalSegments = 0
    @JvmField var cancelled = false
    @JvmField var ready = false
    @JvmField var message = ""

    /**
     * One item to fetch: the remote url and the local file path it is saved to.
     */
    class PendingFile(@JvmField val url: String?, @JvmField val outPath: String)

    /**
     * Returns false when no playlist text can be obtained; throws IOException when a KEY or MAP
     * tag has no URI, and malformed relative URLs or write failures also surface as IOException.
     */
    @Throws(IOException::class)
    fun parsePlaylist(playlistUrl: String): Boolean {
        val baseUrl = streamUrl
        val cacheDir = DownloadManager2.getM3u8CacheDir(baseUrl)
        val cachePath = File(cacheDir, DownloadManager2.md5(playlistUrl) + "_init.m3u8").absolutePath
        /**
         * A non-empty cached copy skips the network entirely; an empty read falls through to a
         * fetch.
         */
        var content = FileUtils.readTextFile(cachePath)
        if (content.isEmpty()) {
            content = try {
                val req = Request.Builder()
                req.url(playlistUrl)
                // A random index from 0 to 99, taken modulo 11, selects one of the first 11
                // entries.
                req.header("User-Agent", FileUtils.USER_AGENTS[Random.nextInt(0, 100) % 11])
                if (this.referer.isNotEmpty()) {
                    req.header("Referer", this.referer)
                }
                // use closes the response; a non-2xx status or a missing body yields empty text,
                // which is handled like a failure below.
                okhttp.newCall(req.build()).execute().use { resp ->
                    if (resp.isSuccessful) {
                        resp.body?.string() ?: ""
                    } else {
                        ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val msg = e.message
                if (u37d3_2.ᓕ) {
                    Log.e("network_disk", "m3u8 getUrlContent error $msg")
                }
                ""
            }
            // Only a non-empty response is cached, so a failed fetch is tried again on the next
            // call.
            if (content.isNotEmpty()) {
                val dir = DownloadManager2.getM3u8CacheDir(baseUrl)
                val cacheDirFile = File(dir)
                if (!cacheDirFile.exists()) {
                    cacheDirFile.mkdirs()
                }
                val cacheFile = File(dir, DownloadManager2.md5(playlistUrl) + "_init.m3u8")
                val writer = BufferedWriter(FileWriter(cacheFile.absolutePath))
                writer.write(content)
                writer.flush()
                writer.close()
            }
        }
        if (content.isEmpty()) {
            return false
        }
        /**
         * Reset before parsing because recursing into a variant playlist reuses the same builder
         * and queue.
         */
        this.playlistBuilder.setLength(0)
        this.segmentQueue.clear()
        val outputDir = DownloadManager2.getM3u8CacheDir(baseUrl)
        val outputDirFile = File(outputDir)
        if (!outputDirFile.exists()) {
            outputDirFile.mkdirs()
        }
        /**
         * Set by #EXT-X-STREAM-INF, which marks a master playlist; the next URI line is then a
         * variant to follow, and the tag itself is not copied out.
         */
        var isVariantPlaylist = false
        val lines = Regex("\n").split(content) as List<String>
        for (currentLine in lines) {
            val line = currentLine
            if (line.trim().toString().isNotEmpty()) {
                if (line.startsWith("#", false)) {
                    if (line.startsWith("#EXT-X-STREAM-INF", false)) {
                        isVariantPlaylist = true
                    } else {
                        // KEY and MAP tags get their URI swapped for a local path; all other tags
                        // pass through unchanged.
                        val result = when {
                            line.startsWith("#EXT-X-KEY:", false) -> {
                                val uriMatcher = Pattern.compile("URI=\"(.*?)\"").matcher(line)
                                if (!uriMatcher.find()) throw IOException("EXT-X-KEY解析失败")
                                var keyUrl = uriMatcher.group(1) ?: ""
                                if (!keyUrl.startsWith("http://", false) &&
                                    !keyUrl.startsWith("https://", false)
                                ) {
                                    val resolved = URL(URL(playlistUrl), keyUrl.trim().toString())
                                    keyUrl = resolved.toString()
                                }
                                // The key is saved under the md5 of its resolved URL plus ".key".
                                val localPath = cacheDir + File.separator + DownloadManager2.md5(keyUrl) + ".key"
                                segmentQueue.add(PendingFile(keyUrl, localPath))
                                // replaceAll rewrites every URI="..." attribute in the line to the
                                // absolute local path.
                                Pattern.compile("URI=\"(.*?)\"").matcher(line).replaceAll("URI=\"$localPath\"")
                            }
                            line.startsWith("#EXT-X-MAP:", false) -> {
                                val uriMatcher = Pattern.compile("URI=\"(.*?)\"").matcher(line)
                                if (!uriMatcher.find()) throw IOException("EXT-X-KEY解析失败")
                                var mapUrl = uriMatcher.group(1) ?: ""
                                if (!mapUrl.startsWith("http://", false) &&
                                    !mapUrl.startsWith("https://", false)
                                ) {
                                    val resolved = URL(URL(playlistUrl), mapUrl.trim().toString())
                                    mapUrl = resolved.toString()
                                }
                                // The init map is named from the md5 of its URL, then "map.", then
                                // the URL's extension.
                                val localPath = cacheDir + File.separator + DownloadManager2.md5(mapUrl) + "map." +
                                    mapUrl.extensionFromUrl()
                                segmentQueue.add(PendingFile(mapUrl, localPath))
                                Pattern.compile("URI=\"(.*?)\"").matcher(line).replaceAll("URI=\"$localPath\"")
                            }
                            else -> line
                        }

                        playlistBuilder.append(result).append("\n")
                    }
                } else {
                    // Any non-tag line is a URI; relative ones resolve against the current
                    // playlist URL.
                    val resolvedUrl = if (!line.startsWith("http://", false) &&
                        !line.startsWith("https://", false)
                    ) {
                        URL(URL(playlistUrl), line.trim().toString()).toString()
                    } else {
                        line.trim().toString()
                    }

                    // Only the first variant is followed; its result replaces this call's, and the
                    // recursion clears anything this call had queued.
                    if (isVariantPlaylist) {
                        return this.parsePlaylist(resolvedUrl)
                    }

                    val ext = resolvedUrl.extensionFromUrl()
                    // Segments whose URL has no extension are stored as .ts.
                    val extension = ext.ifEmpty { "ts" }
                    val localPath = cacheDir + File.separator + DownloadManager2.md5(resolvedUrl) + "." + extension
                    segmentQueue.add(PendingFile(resolvedUrl, localPath))
                    // Unlike key and map URIs, segment entries are bare file names, relative to
                    // index.m3u8 in the same directory.
                    playlistBuilder.append(DownloadManager2.md5(resolvedUrl) + "." + extension).append("\n")
                }
            }
        }

        val playlistContent = playlistBuilder.toString()
        val tasks = DownloadManager2.activeTasks
        /**
         * The local playlist overwrites any earlier index.m3u8 for this stream.
         */
        val playlistPath = DownloadManager2.getM3u8CacheDir(baseUrl) + File.separator + "index.m3u8"
        val writer = BufferedWriter(FileWriter(playlistPath))
        writer.write(playlistContent)
        writer.flush()
        writer.close()
        return true
    }

    /**
     * Parses the playlist, then downloads the queued files on threadCount threads, each finished
     * file updating dlinfo.txt. A playlist that can't be read or parsed is reported as error 3.
     */
    fun download() {
        // A false result leaves message untouched, so error 3 can carry an empty or earlier
        // message.
        ready = try {
            parsePlaylist(streamUrl)
        } catch (e: IOException) {
            message = e.message ?: ""
            false
        }
        if (!ready) {
            onError(3, message)
            return
        }
        // Fixed here; progress is measured against this count, which includes key and map files.
        totalSegments = segmentQueue.size
        // Cancellation after parsing returns before any thread starts and reports nothing.
        if (cancelled) return
        for (i in 0 until threadCount) {
            // All workers receive the same queue instance.
            val thread = M3u8Download(okhttp, segmentQueue, referer, "m3u8_$i")
            // Workers report back through this object, so onError waits for all of them before
            // forwarding.
            thread.listener = this
            thread.onComplete = ProgressWriter(this)
            segmentStats.add(thread)
        }
        // Starts the threads from a copy, so the loop doesn't iterate the synchronized list
        // directly while started threads run.
        for (thread in ArrayList(segmentStats)) {
            thread.start()
        }
    }

    /**
     * Raw counts are forwarded first; a zero count triggers no progress update.
     */
    override fun onBytesRead(index: Int, bytes: Long) {
        var f = 0.0f
        listener?.onBytesRead(index, bytes)
        if (bytes != 0L) {
            // Progress is the items taken from the queue and finished, plus the running threads'
            // averaged share of the item each holds. With 10 segments, 4 queued and two threads
            // running at 50% and 100%, base is 40% and the threads add 150/10 = 15, giving 55%.
            val remaining = totalSegments - segmentQueue.size
            // A negative value means the queue holds more than totalSegments; no progress is
            // reported then.
            if (remaining < 0) {
                return
            }
            // Running threads are subtracted because their items have left the queue but are not
            // finished.
            val basePercent = ((remaining - segmentStats.count { !it.stopped }) * 100.0f) / totalSegments

            if (segmentStats.size > 0) {
                for (th in segmentStats) {
                    if (th.stopped) continue
                    // A thread whose totalBytes is 0 counts as 0%.
                    val p = if (th.totalBytes == 0L) 0f else (th.downloadedBytes * 100.0f) / th.totalBytes
                    f += p
                }
                f /= totalSegments
            }
            onProgress(basePercent + f)
        }
    }
}
