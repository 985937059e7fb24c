/*
 * Either passes the text to x0.c, or stores it as the share link id and opens the share receive
 * page at once if MainActivity is current. Otherwise it installs a new u464_2 as ActivityTracker's
 * foreground listener.
 */
package app.dispatch

import com.inmobi.media.x0
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import app.core.u464_2
import app.core.ActivityTracker
import app.prefs.AppPrefs

/**
 * Runnable whose action is chosen by [kind]:
 *  - kind 0: x0.c(text)
 *  - 其他:   保存分享链接 id，并在主页时打开分享接收页
 */
class ShareLinkRunnable(val text: String, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> x0.c(text)
            else -> {
                AppPrefs.shareLinkId = text
                u464_2.㔮 = text

                val currentActivity = ActivityTracker.currentActivity?.get()
                // The old foreground listener is cleared in both branches, so only the one set
                // below, if any, stays.
                ActivityTracker.foregroundListener = null
                if (currentActivity is MainActivity) {
                    // 前台已是主页 → 直接跳转分享页
                    ShareReceiveActivity.Launcher.start(currentActivity, text, 0)
                } else {
                    // 其他页面:设置前台监听
                    ActivityTracker.foregroundListener = u464_2()
                }
            }
        }
    }
}
