package app.player.playlist

import android.app.Application
import app.prefs.AppPrefs
import app.prefs.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordProviderTest {

    @Before
    fun stores() {
        PrefsStore.altStore = PrefsStore(RuntimeEnvironment.getApplication(), "com_tb_player_cache.prefs")
    }

    @Test
    fun todaysSavedRecordComesBack() {
        PlayRecord("", 2, arrayListOf("a", "b"), 5).save()

        val record = RecordProvider.invoke()
        assertEquals(2, record.initIdx)
        assertEquals(listOf("a", "b"), record.recordIds)
        assertEquals(5, record.showCount)
    }

    @Test
    fun anOlderRecordStartsAFreshDay() {
        AppPrefs.playSpuriousInfo = """{"date":"2020-01-01","initIdx":1,"showCount":4,"recordIds":"a,b"}"""

        val record = RecordProvider.invoke()
        assertEquals(0, record.showCount)
        assertEquals(emptyList<String>(), record.recordIds)
    }
}
