package app.ads3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelInfo
import app.prefs.AppPrefs
import com.google.android.gms.ads.StandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.SplashActivity
import com.vd.tebox.player.app.act.channel.UserChannelInfo2Activity
import iplayer.link.mdisk.terabox.com.R
import network.NetworkModule
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File
import java.time.Duration

/**
 * The app's ad logic over the ad SDK stand-ins, with an ad config of two sources per slot from the
 * remote config stand-in and the revenue reports read back from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    private fun slot(name: String, type: String) =
        """[{"adId":"$name-a","adLevel":1,"adSource":"admob","adType":"$type"},""" +
            """{"adId":"$name-b","adLevel":2,"adSource":"max","adType":"$type"}]"""

    private val config = """{"open":${slot("open", "Open")},"download":${slot("dl", "Interstitial")},""" +
        """"playEnd":${slot("end", "Interstitial")},"nativeList":${slot("list", "Native")},""" +
        """"nativePlay":${slot("play", "Native")},"totalShowCount":2,"sameInterval":60,"differentInterval":30,""" +
        """"downloadInterval":120,"mixOpenWait":10}"""

    @Before
    fun setUp() {
        server = BackendServer(tmp.root)
        System.setProperty(NetworkModule.SERVER_SETTING, "http://127.0.0.1:${server.start(0)}/")
        FirebaseRemoteConfig.getInstance().values["ad_json_viva_and"] = Base64.encodeToString(config.toByteArray(), 0)
        AdConfigLoader.config = null
        AdCache2.interstitialCache.clear()
        AdCache2.nativeCache.clear()
        AdDailyQuota.apply { loaded = false; count = 0; date = ""; timestamp = 0; limits.clear() }
        StandIn.failingAdUnits.clear()
        MainActivity.tabsReady = false
    }

    @After
    fun tearDown() {
        StandIn.failingAdUnits.clear()
        FirebaseRemoteConfig.getInstance().values.remove("ad_json_viva_and")
        AdConfigLoader.config = null
        server.stop()
        System.clearProperty(NetworkModule.SERVER_SETTING)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun revenue() = server.records("event").map { JSONObject(it) }.filter { it.optString("derision") == "allude" }

    /** Starts the splash, waits until it hands over to MainActivity and returns the revenue event of the open ad. */
    private fun coldStart(): JSONObject {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: String? = null
        waitFor { next = next ?: app.nextStartedActivity?.component?.className; next != null && revenue().isNotEmpty() }
        assertEquals(MainActivity::class.java.name, next)
        assertEquals(1, AdDailyQuota.getTodayCount())
        return revenue().single()
    }

    @Test
    fun theOpenAdShowsOnAColdStartThenTheSplashReachesMain() {
        val paid = coldStart()
        assertEquals(listOf("2500", "USD", "admob", "open-a", "Open", "Open"),
            listOf("deface", "pleasant", "karen", "descent", "dementia", "other").map { paid.get(it).toString() })
    }

    @Test
    fun whenTheFirstSourceFailsTheSecondShows() {
        StandIn.failingAdUnits.add("open-a")
        val paid = coldStart()
        assertEquals(listOf("max", "open-b", "Open"), listOf("karen", "descent", "other").map { paid.getString(it) })
    }

    @Test
    fun aVipUserGetsNoOpenAdAndTheSplashGoesOnAfterThreeSeconds() {
        AppPrefs.vipEnable = true
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AdCache2.interstitialCache.isEmpty())
        assertEquals(0, AdDailyQuota.getTodayCount())
    }

    @Test
    fun vipTheDailyCapAndTheIntervalsRefuseAShowUntilTheirTimeHasPassed() {
        AdConfigLoader.config = Gson().fromJson(config, AdConfig::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun ready(slot: String) = AdCache2.getInterstitial(slot)?.value?.isReady() == true
        fun show(slot: String) = AdTexts(slot).let {
            if (slot == "download") AdManager.showDownloadAd(activity, it, null) else AdManager.showPlayEndAd(activity, it, null)
        }.also { shadowOf(Looper.getMainLooper()).idle() }
        fun pass(seconds: Long) {
            AdDailyQuota.timestamp -= seconds * 1000
            AdDailyQuota.limits.replaceAll { _, t -> t - seconds * 1000 }
        }
        AdManager.loadDownloadAd("download")
        AdManager.loadPlayEndAd("playEnd")
        waitFor { ready("download") && ready("playEnd") }

        AppPrefs.vipEnable = true
        assertFalse(show("download"))
        AppPrefs.vipEnable = false
        assertTrue(show("download"))
        waitFor { ready("download") }
        assertFalse(show("playEnd")) // differentInterval 30 s
        pass(31)
        assertFalse(show("download")) // downloadInterval 120 s
        assertTrue(show("playEnd"))
        pass(121)
        assertFalse(show("download")) // the daily cap of 2
        AdDailyQuota.date = "20000101"
        assertTrue(show("download"))
        assertEquals(1, AdDailyQuota.getTodayCount())
        fun reports() = server.records("report").map { JSONObject(it) }.filter { it.optString("event_type") == "ad_revenue" }
        waitFor { reports().size == 3 }
        assertEquals("2500", reports()[0].getString("val"))
        assertEquals("USD", reports()[0].getString("cur"))
    }

    @Test
    @Config(instrumentedPackages = ["com.vd.tebox.player.ad"]) // a fresh process lifecycle
    fun theOpenAdShowsOnAReturnToTheForeground() {
        // Robolectric installs no manifest providers; this one starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        AdConfigLoader.config = Gson().fromJson(config, AdConfig::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each return loads the open ad that the next one shows: here it is loaded before.
        AdManager.loadOpenAd("", null)
        waitFor { AdCache2.getInterstitial("Open")?.value?.isReady() == true }
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(revenue().isEmpty())
        main.start().resume()
        waitFor { revenue().isNotEmpty() }
        assertEquals(listOf("admob", "open-a", "Open"), listOf("karen", "descent", "other").map { revenue().single().getString(it) })
        assertEquals(1, AdDailyQuota.getTodayCount())
    }

    @Test
    fun nativeRowsShowInAListOfTwelveFilesEverySixthRow() {
        File(tmp.root, "U1").mkdir()
        for (i in 1..12) File(tmp.root, "U1/v%02d.mp4".format(i)).writeBytes(ByteArray(10))
        AdConfigLoader.config = Gson().fromJson(config, AdConfig::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserChannelInfo2Activity::class.java)
            .putExtra("channel_info", ChannelInfo("U1", "U1", "", "", "L1", 0))
        val list = Robolectric.buildActivity(UserChannelInfo2Activity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.rv_content)!!
        fun shownAd(p: Int) = list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<View>(R.id.tv_title) != null
        waitFor { list.adapter!!.itemCount == 16 }
        assertEquals((0 until 16).map { if (it == 15) 3 else if (it % 6 == 0) 2 else 1 }, (0 until 16).map { list.adapter!!.getItemViewType(it) })
        for (p in listOf(0, 6, 12)) waitFor {
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shownAd(p) && !shownAd(p + 1)
        }
        waitFor { revenue().any { it.getString("dementia") == "nativeList" && it.getString("other") == "Native" } }
    }
}
