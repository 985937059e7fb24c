/*
 * Handles one of two kinds of click, chosen by type when the listener is built. Types 0 and 1 open
 * the Telegram link given as payload. The link comes from a UserChannelController's activity or
 * from a ShareReceiveActivity, and the click is logged with the screen it came from. Any other
 * type takes the selected sniffed video from a SnifferDownloadPanel and, when a network is up,
 * queues it with DownloadManager, shows a download ad and logs analytics events; with no network
 * it shows a toast. receiver and payload are cast inside onClick, so a mismatched pair fails only
 * when the view is clicked.
 */
package app.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import iplayer.link.mdisk.terabox.com.R
import app.link.AnalyticsLogger
import app.link.VideoToastHelper
import app.link.extensionFromUrl
import app.download.DownloadManager
import app.download.DownloadInfo
import app.ads3.AdManager
import app.ads3.AdTexts
import app.sniffer.dialog.SnifferDownloadPanel
import ui.binding.FrameInfoBinding

class ActionClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch: 0 expects a UserChannelController receiver and a String payload,
     * 1 expects a ShareReceiveActivity and a String, and any other value expects a
     * SnifferDownloadPanel and a FrameInfoBinding.
     */
    val type: Int
    val receiver: Any?
    val payload: Any?
    constructor(type: Int, receiver: Any?, payload: Any?) {
        this.type = type
        this.receiver = receiver
        this.payload = payload
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val rec = receiver as UserChannelController
                val tgLink = payload as String
                val ctx = rec.activity
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tgLink))
                    val pkg = "org.telegram.messenger"
                    if (!TextUtils.isEmpty(pkg)) {
                        // Only target the Telegram app when it is installed
                        val installed = try {
                            // getApplicationInfo throws NameNotFoundException when Telegram is
                            // absent; the intent then stays unbound, so the system picks any app
                            // that handles the link, such as a browser.
                            ctx.packageManager.getApplicationInfo(pkg, 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if (installed) {
                            intent.setPackage(pkg)
                        }
                    }
                    // A failure to start, for example when no app handles the URI, is caught and
                    // printed, so the analytics event below is logged whether or not anything
                    // opened.
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsLogger.logEvent("telegram_click_and", mapOf("value" to "channel"))
            }
            1 -> {
                val rec = receiver as ShareReceiveActivity
                val tgLink = payload as String
                val ctx = rec
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tgLink))
                    val pkg = "org.telegram.messenger"
                    if (!TextUtils.isEmpty(pkg)) {
                        // Only target the Telegram app when it is installed
                        val installed = try {
                            ctx.packageManager.getApplicationInfo(pkg, 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if (installed) {
                            intent.setPackage(pkg)
                        }
                    }
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsLogger.logEvent("telegram_click_and", mapOf("value" to "landpage"))
            }
            else -> {
                val rec = receiver as SnifferDownloadPanel
                val binding = payload as FrameInfoBinding
                // A selectedIndex of -1, or one at or past the end of items, gives null, and the
                // click then does nothing.
                val item = if (rec.selectedIndex >= 0 && rec.selectedIndex < rec.items.size) rec.items[rec.selectedIndex] else null
                val vr = if (item != null) item.video else null
                if (vr != null) {
                    // The button is disabled before the network check and is not re-enabled here,
                    // so it stays off even when the no-network toast is shown.
                    binding.rightFrame.isEnabled = false
                    rec.callback.invoke()
                    val ctx = rec.context
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = cm.activeNetworkInfo
                    // activeNetworkInfo is null when there is no default network; a null value or
                    // one that is not available takes the toast branch.
                    val networkAvailable = netInfo != null && netInfo.isAvailable
                    if (networkAvailable) {
                        val listeners = DownloadManager.listeners
                        if (AppStartup.startWithCallback()) AppStartup.initOnMainThread()
                        // A non-empty cookies value replaces videoUrl both as the queued URL and
                        // as the source of the file extension.
                        val urlBase = if (!TextUtils.isEmpty(vr.cookies)) vr.cookies else vr.videoUrl
                        val resolution = vr.width.toString() + "x" + vr.height
                        // For a video named clip at width 1280 and height 720, the name becomes
                        // clip_1280x720.
                        val name = vr.name + "_" + resolution
                        // The extension becomes the MIME subtype, so an extension of mp4 gives
                        // video/mp4.
                        val format = urlBase.extensionFromUrl()
                        val info = DownloadInfo(
                            name,
                            urlBase,
                            vr.thumbUrl,
                            vr.computeCacheKey(),
                            vr.downloadedBytes,
                            "",
                            "",
                            "",
                            vr.userAgent,
                            2,
                            "video/$format",
                            0L
                        )
                        DownloadManager.enqueueDownload(info)
                        AdManager.loadDownloadAd("download")
                        val adTexts = AdTexts("")
                        adTexts.title = "download"
                        // rec.context must be an Activity here, or this cast throws after the
                        // download has already been queued.
                        AdManager.showDownloadAd(ctx as Activity, adTexts, null)
                        AnalyticsLogger.logEvent("download_click_and", hashMapOf("value" to "downloader"))
                        AnalyticsLogger.logEvent("browser_download_click_and", hashMapOf("value" to vr.userAgent))
                    } else {
                        VideoToastHelper.showToastOutsideVideo(R.string.t_download_no_network, false)
                    }
                }
            }
        }
    }
}
