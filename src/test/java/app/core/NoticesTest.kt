package app.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.GuideAppDialog
import app.download.DownloadManager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.vd.tebox.player.StartApp
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.SplashActivity
import com.vd.tebox.player.app.act.WebViewActivity
import iplayer.link.mdisk.terabox.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The notices the app shows by itself: the update prompt and the network toasts. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun remoteConfigAsksForAnUpdateThatCannotBeDismissed() {
        val link = "https://app.example/update"
        FirebaseRemoteConfig.getInstance().values += mapOf("update_window_and" to "2", "update_link_and" to link)
        GuideAppDialog.shown = false
        // Without a deep link in this process the prompt opens on MainActivity.
        SplashActivity.deepLinkHandled = false
        try {
            val main = StartApp.launch(null)
            assertTrue(main is MainActivity)
            val prompt = ShadowDialog.getLatestDialog()
            assertTrue(prompt.isShowing && !shadowOf(prompt).isCancelable)
            assertEquals(View.GONE, prompt.findViewById<View>(R.id.iv_close)!!.visibility)
            prompt.findViewById<View>(R.id.tv_upgrade)!!.performClick()
            val web = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(link, web.getStringExtra("data_url"))
        } finally {
            FirebaseRemoteConfig.getInstance().values.clear()
        }
    }

    private fun network(wifi: Boolean, mobile: Boolean) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        for ((type, on) in listOf(ConnectivityManager.TYPE_WIFI to wifi, ConnectivityManager.TYPE_MOBILE to mobile)) {
            cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        }
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lastToast() = ShadowToast.getLatestToast()?.view?.let { texts(it) } ?: emptyList()

    @Test
    fun losingAndRegainingTheNetworkShowsTheTwoNotices() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        network(wifi = true, mobile = false)
        ShadowToast.reset()
        // Going offline while a download waits: the downloads are paused.
        DownloadManager2.waitingTasks += DownloadManager2.createTask(0, "f1", "http://127.0.0.1:9/a.mp4", "")
        try {
            network(wifi = false, mobile = false)
            assertEquals(listOf(app.getString(R.string.t_network_err_pause_download)), lastToast())
        } finally {
            DownloadManager2.cancelAll()
        }
        // Back on mobile data.
        ShadowToast.reset()
        network(wifi = false, mobile = true)
        assertEquals(listOf(app.getString(R.string.t_wifi_change_mobile)), lastToast())
        // Back on Wi-Fi: no notice.
        ShadowToast.reset()
        network(wifi = true, mobile = false)
        assertFalse(ShadowToast.getLatestToast() != null)
    }
}
