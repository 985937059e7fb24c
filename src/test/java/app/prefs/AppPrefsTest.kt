package app.prefs

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPrefsTest {
    private lateinit var context: Context

    @Before
    fun stores() {
        context = RuntimeEnvironment.getApplication()
        PrefsStore.defaultStore = PrefsStore(context, "com_tb_player.prefs")
        PrefsStore.altStore = PrefsStore(context, "com_tb_player_cache.prefs")
    }

    @Test
    fun valuesLandInTheirFileUnderTheirKey() {
        AppPrefs.vipEnable = true
        AppPrefs.remoteSrHost = "share.example"
        AppPrefs.dayShowAdCount = "20250101,3"

        val main = context.getSharedPreferences("com_tb_player.prefs", Context.MODE_PRIVATE)
        val cache = context.getSharedPreferences("com_tb_player_cache.prefs", Context.MODE_PRIVATE)
        assertEquals(true, main.getBoolean("key_prefs_vip", false))
        assertEquals("share.example", main.getString("key_prefs_remote_sr_host", null))
        assertEquals("20250101,3", cache.getString("key_prefs_day_show_count", null))
        assertFalse(main.contains("key_prefs_day_show_count"))
        assertEquals("20250101,3", AppPrefs.dayShowAdCount)
    }

    @Test
    fun withoutStoresReadsGiveTheDefaultAndWritesAreDropped() {
        PrefsStore.defaultStore = null
        AppPrefs.lastUserAttr = 3
        assertEquals(0, AppPrefs.lastUserAttr)
        assertEquals(true, AppPrefs.firstPlayPagePrivacy)
    }
}
