package app.dialog

import android.content.Context
import android.content.Intent
import com.vd.tebox.player.app.act.WebViewActivity

/**
 * The update prompt's link, opened in the web page screen. The context may be a dialog's, so the
 * page is started from it rather than cast to an Activity.
 */
object AppDownloadWebAct {
    fun start(context: Context, url: String) {
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("data_url", url))
    }
}
