/*
 * Reads a video's duration and dimensions from its URL, and separately asks a server for a
 * response's content length. parseVideo queries MediaMetadataRetriever with a picked User-Agent
 * and the request's referer, falls back to FileUtils.getVideoSize for width and height when
 * reading fails, and releases the retriever in every case. fetchContentLength sends a request
 * through the given OkHttp client and yields 0 on failure.
 */
package app.hls

import android.media.MediaMetadataRetriever
import android.util.Log
import app.link.FileUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.random.Random

object VideoParser {

    @JvmStatic
    fun parseVideo(entity: DetectRequest): VideoInfo {
        val videoUrl = entity.videoUrl
        val retriever = MediaMetadataRetriever()
        var isError = false
        var videoWidth = 0
        var videoHeight = 0
        var duration = 0
        try {
            var strDuration: String? = null
            var strWidth: String? = null
            var strHeight: String? = null
            try {
                val headers = HashMap<String, String>()
                val random = Random
                // nextInt(0, 100) % 11 gives an index from 0 to 10; for example 57 gives 2.
                headers["User-Agent"] = FileUtils.userAgents.get(random.nextInt(0, 100) % 11)
                val referer = entity.referer
                if (referer.isNotEmpty()) {
                    headers["Referer"] = referer
                }

                retriever.setDataSource(videoUrl, headers)
                strDuration = retriever.extractMetadata(9)
                strWidth = retriever.extractMetadata(18)
                strHeight = retriever.extractMetadata(19)
            } catch (e: Exception) {
                isError = true
                e.printStackTrace()
            }

            if (!isError) {
                try {
                    // A missing or non-numeric value leaves its field at 0; each field is parsed
                    // in its own try so one failure does not spoil the others.
                    duration = (strDuration ?: "").toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    videoWidth = (strWidth ?: "").toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    videoHeight = (strHeight ?: "").toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On fallback, duration stays 0 and width and height come from indexes 0 and 1 of the
            // returned array.
            if (isError) {
                // Metadata could not be read, fall back to the size helper
                val sizeArr = FileUtils.getVideoSize(videoUrl)
                videoWidth = sizeArr.get(0)
                videoHeight = sizeArr.get(1)

                if ((com.facebook.internal.u37d3_2.ᓕ)) {
                    Log.e("network_disk", "VideoParser $videoUrl")
                }
            }
        } finally {
            // In finally so the retriever is freed even if the fallback throws.
            retriever.release()
        }

        return VideoInfo(
            entity.name,
            entity.pageUrl,
            videoUrl,
            videoUrl,
            entity.format,
            videoWidth,
            videoHeight,
            duration.toLong()
        )
    }

    @JvmStatic
    fun fetchContentLength(
        url: String,
        headers: Map<String, String>,
        httpClient: OkHttpClient?
    ): Long {
        try {
            val builder = Request.Builder()
            for (entry in headers.entries) {
                builder.addHeader(entry.key, entry.value)
            }
            builder.url(url)
            val request = builder.build()
            // Sent as GET, the builder's default; a null client throws here and is caught below,
            // giving 0.
            val response = httpClient!!.newCall(request).execute()

            // use closes the response on every return path.
            response.use {
            if (response.isSuccessful) {
                // The header takes precedence over the body; a non-numeric header throws, is
                // caught, and yields 0.
                val contentLength = response.header("Content-Length")
                if (contentLength != null) {
                    return contentLength.toLong()
                } else {
                    val body = response.body
                    if (body != null) {
                        // OkHttp reports -1 when the body length is unknown, and that value is
                        // returned as is.
                        val length = body.contentLength()
                        body.close()
                        return length
                    }
                    return 0
                }
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached for unsuccessful responses and for any exception.
        return 0
    }
}
