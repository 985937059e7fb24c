/*
 * Fetches an HLS playlist over HTTP and walks its text line by line, filling StreamSource objects.
 * A variant entry (#EXT-X-STREAM-INF followed by a URI) becomes a new StreamSource, titled by its
 * RESOLUTION attribute and appended to the shared parsedList, which parse then reads recursively.
 * Segment URIs are added to the current source's qualities, and #EXTINF durations are summed into
 * its timestamp. Relative URIs are resolved against the playlist URL.
 */
package app.hls

import android.util.Log
import app.link.FileUtils
import com.facebook.internal.u37d3_2
import java.net.MalformedURLException
import java.net.URL
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request

object HlsPlaylistParser {
    @JvmStatic
    @Throws(MalformedURLException::class)
    fun parse(url: String, headers: Map<String, String>, cb: OkHttpClient, info: StreamSource, parsedList: ArrayList<StreamSource>) {
        // An empty result, which fetchPlaylist returns on any failure, or text not starting with "#"
        // is treated as not a playlist, and nothing is parsed.
        val m3u8Content = fetchPlaylist(url, headers, cb)
        if (m3u8Content.isNotEmpty() && m3u8Content.startsWith("#")) {
            var isStreamInf = false
            var newline = ""
            var isExtByteRangeMset = false
            // The prefix checks below use the untrimmed line, while URLs are built from trimLine.
            for (line in m3u8Content.split(Regex("\n"))) {
                val trimLine = line.trim()
                if (trimLine.isEmpty()) {
                    continue
                }
                // 上一行是 #EXT-X-STREAM-INF：本行为子播放列表地址，递归解析
                if (isStreamInf) {
                    if (line.startsWith("#")) {
                        if (u37d3_2.ᓕ) {
                            Log.i("network_disk", "m3u8 格式错误")
                        }
                        return
                    }
                    // A variant whose resolution title is already in parsedList is skipped, so
                    // each resolution is fetched once; an empty title never counts as a duplicate.
                    if (newline.isNotEmpty() && (parsedList.any { it.title == newline })) {
                        newline = ""
                        isStreamInf = false
                        continue
                    }
                    val url: String = if (line.startsWith("http://") || line.startsWith("https://")) {
                        trimLine
                    } else {
                        URL(URL(url), trimLine).toString()
                    }
                    val it = StreamSource(newline, url, ArrayList())
                    parsedList.add(it)
                    // The child's segments and durations go into the new source, and any nested
                    // variants land in the same parsedList.
                    parse(url, headers, cb, it, parsedList)
                    newline = ""
                    isStreamInf = false
                } else if (line.startsWith("#")) {
                    if (line.startsWith("#EXT-X-STREAM-INF")) {
                        isStreamInf = true
                        // For "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360" the title
                        // becomes "640x360".
                        newline = getAttribute(line, "RESOLUTION")
                    } else if (line.startsWith("#EXTINF:")) {
                        var sec = 0.0
                        val dur_end = line.indexOf(",", 0)
                        // "#EXTINF:" is 8 characters long, so the duration starts at index 8; for
                        // "#EXTINF:9.009," the comma is at 13, giving "9.009", which adds 9009 ms.
                        // With no comma after the tag, the rest of the line is parsed; if parsing
                        // fails, 0 is added.
                        val finalEnd = if (dur_end > 8) dur_end else line.length
                        try {
                            sec = line.substring(8, finalEnd).trim().toDouble()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        info.timestamp += (sec * 1000).toLong()
                    } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                        // Once set, the flag holds for the rest of this call.
                        isExtByteRangeMset = true
                    }
                } else {
                    var parsedUrl = trimLine
                    if (!parsedUrl.startsWith("http://") && !parsedUrl.startsWith("https://")) {
                        parsedUrl = URL(URL(url), parsedUrl).toString()
                    }
                    // 出现过 #EXT-X-BYTERANGE 时只记录首个分片地址并结束
                    if (isExtByteRangeMset) {
                        info.extraInfo = parsedUrl
                        return
                    }
                    // If qualities is null, segment URIs are not recorded.
                    info.qualities?.add(parsedUrl)
                }
            }
        }
    }

    @JvmStatic
    fun fetchPlaylist(url: String, headers: Map<String, String>, cb: OkHttpClient): String {
        var m3u8 = ""
        try {
            val rb = Request.Builder()
            rb.url(url)
            if (headers.isEmpty()) {
                // Gives an index from 0 to 10, so userAgents needs at least 11 entries. Headers
                // passed by the caller replace this default entirely.
                val rand = Random.nextInt(0, 100) % 11
                rb.addHeader("User-Agent", FileUtils.userAgents[rand])
            } else {
                for ((key, value) in headers) {
                    rb.addHeader(key, value)
                }
            }
            val response = cb.newCall(rb.build()).execute()
            if (response.isSuccessful) {
                m3u8 = response.body?.string().orEmpty()
            } else {
                response.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return m3u8
    }

    @JvmStatic
    fun getAttribute(data: String, attr: String): String {
        for (value in data.split(",")) {
            if (value.startsWith("$attr=")) {
                return value.substring((attr + "=").length).trim()
            }
        }
        return ""
    }
}
