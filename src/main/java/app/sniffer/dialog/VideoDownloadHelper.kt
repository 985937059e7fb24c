package app.sniffer.dialog

import android.app.Activity
import android.content.Context
import app.ads3.AdManager
import app.ads3.AdTexts
import app.download.DownloadInfo
import app.download.DownloadManager
import app.hls.VideoGroup
import app.hls.VideoInfo
import app.link.AnalyticsLogger
import com.vd.tebox.player.app.AppStartup

object VideoDownloadHelper {
    /**
     * Queues the chosen quality of a sniffed video as a browser download (from 2), named
     * "name_WxH" and sent with the page as its referer, then asks for the download interstitial.
     * The first one also starts the app's full mode, which shows the Downloads tab.
     */
    @JvmStatic
    fun download(context: Context, group: VideoGroup, video: VideoInfo) {
        if (AppStartup.startWithCallback()) AppStartup.initOnMainThread()
        val info = DownloadInfo(
            video.name + "_" + video.width + "x" + video.height,
            video.videoUrl,
            group.thumbUrl,
            video.computeCacheKey(),
            video.downloadedBytes,
            "",
            "",
            "",
            video.pageUrl,
            2,
            "video/" + video.format,
            0L
        )
        info.retryCount = video.width
        info.state = video.height
        DownloadManager.enqueueDownload(info)
        AdManager.loadDownloadAd("download")
        if (context is Activity) {
            AdManager.showDownloadAd(context, AdTexts("download"), null)
        }
        AnalyticsLogger.logEvent("browser_download_click_and", hashMapOf("value" to video.format))
    }
}
