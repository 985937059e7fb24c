package app.link

import android.media.MediaMetadataRetriever
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Small helpers for links, text files and remote media: query values, request headers, content
 * lengths and sizes.
 */
object FileUtils {
    /** Browser user agents sent in turn with media requests (callers pick one of the first 11). */
    @JvmField
    val userAgents = arrayOf(
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 Firefox/121.0",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.1 Safari/605.1.15",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36",
        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
        "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:120.0) Gecko/20100101 Firefox/120.0",
        "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
        "Mozilla/5.0 (Linux; Android 12; SM-G991B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Mobile Safari/537.36",
        "Mozilla/5.0 (iPhone; CPU iPhone OS 17_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.1 Mobile/15E148 Safari/604.1",
        "Mozilla/5.0 (iPad; CPU OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1",
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36 Edg/120.0.0.0",
    )

    @JvmField
    val USER_AGENTS = userAgents

    /** The decoded value of [name] in the url's query, or "" when the url has none. */
    fun getQueryParam(url: String, name: String): String {
        return try {
            Uri.parse(url).getQueryParameter(name) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The url without its query and fragment. */
    fun cleanUrl(url: String): String = url.substringBefore('#').substringBefore('?')

    /** The length the server gives for the url, or 0 when the request fails. */
    fun getContentLength(url: String, headers: Map<String, String>, client: OkHttpClient): Long {
        return try {
            val builder = Request.Builder().url(url)
            for ((key, value) in headers) builder.header(key, value)
            client.newCall(builder.build()).execute().use { resp ->
                if (resp.isSuccessful) maxOf(resp.body?.contentLength() ?: 0L, 0L) else 0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun fetchContentLength(url: String, headers: Map<String, String>, client: OkHttpClient): Long =
        getContentLength(url, headers, client)

    /** The file's text, or "" when it can't be read. */
    fun readTextFile(path: String): String {
        return try {
            val file = File(path)
            if (file.isFile) file.readText() else ""
        } catch (e: Exception) {
            ""
        }
    }

    fun readFileText(path: String): String = readTextFile(path)

    /** "1280x720" gives [1280, 720]; anything else gives [0, 0]. */
    fun parseResolution(resolution: String?): IntArray {
        val parts = resolution?.split("x") ?: return intArrayOf(0, 0)
        if (parts.size != 2) return intArrayOf(0, 0)
        return intArrayOf(parts[0].trim().toIntOrNull() ?: 0, parts[1].trim().toIntOrNull() ?: 0)
    }

    /** Width and height of the video at the url, or [0, 0] when they can't be read. */
    fun getVideoSize(url: String): IntArray {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(url, HashMap())
            val w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            intArrayOf(w, h)
        } catch (e: Exception) {
            intArrayOf(0, 0)
        } finally {
            try { retriever.release() } catch (e: Exception) { }
        }
    }
}
