package app.dialog

import android.app.Activity
import android.content.Context
import com.vd.tebox.player.app.act.WebViewActivity

/**
 * The update prompt's link, opened in the web page screen.
 */
object AppDownloadWebAct {
    fun start(context: Context, url: String) {
        WebViewActivity.Launcher.open(context as Activity, url)
    }
}
