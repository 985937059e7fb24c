package com.vd.tebox.player.app.act.privacy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.home.HomeTabTest
import app.link.DownloadCache
import app.link.VideoItem
import app.player.playlist.MediaInfo
import app.player.playlist.MediaItem
import app.prefs.AppPrefs
import app.util.DisplayUtil
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.VideoListActivity
import com.vd.tebox.player.app.widget.GestureUnLockView
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The vault: its pattern and security PIN, and the items moved into it. */
@RunWith(RobolectricTestRunner::class)
class VaultTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Draws the dots [dots] (0..8, row by row) on the pattern screen's lock view with one finger. */
    private fun draw(screen: Activity, vararg dots: Int) {
        val lock = screen.findViewById<GestureUnLockView>(R.id.ges_lock)!!
        if (lock.width == 0) lock.layout(0, 0, 300, 300)
        val cell = lock.width / 3f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, dot: Int) = lock.dispatchTouchEvent(
            MotionEvent.obtain(t, t, action, (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0))
        touch(MotionEvent.ACTION_DOWN, dots.first())
        dots.forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, dots.last())
        idle()
    }

    private fun type(screen: Activity, text: String) = screen.findViewById<EditText>(R.id.et_content)!!.setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    private fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun firstVisitSetsPatternThenPin() {
        PrivacySpaceSetPwdActivity.start(host)
        val setPwd = open<PrivacySpaceSetPwdActivity>(next(host)!!)
        val alert = setPwd.findViewById<TextView>(R.id.tv_alert_info)!!

        // Three dots are fewer than the view accepts: refused with its message in red.
        draw(setPwd, 0, 1, 2)
        assertEquals("" to Color.parseColor("#FB694F"), AppPrefs.personalSpacePwd to alert.currentTextColor)
        assertEquals(setPwd.getString(R.string.t_set_pwd_connect_hint), alert.text.toString())

        draw(setPwd, 0, 1, 2, 5)
        assertEquals("[0, 1, 2, 5]", AppPrefs.personalSpacePwd)
        idle(1300)
        val pinStep = shadowOf(setPwd).nextStartedActivityForResult
        assertEquals(11, pinStep.requestCode)
        val pin = open<PrivacySpaceSetSecurityActivity>(pinStep.intent)
        type(pin, "1234")
        pin.tap(R.id.tv_confirm)
        assertEquals("1234", AppPrefs.personalSpaceSafePwd)
        open<PrivacyInfoActivity>(next(pin)!!)
        shadowOf(setPwd).receiveResult(pinStep.intent, Activity.RESULT_OK, null)
        assertTrue(pin.isFinishing && setPwd.isFinishing)

        // The next visit asks for the pattern.
        PrivacySpaceSetPwdActivity.start(host)
        assertEquals(1, next(host)!!.getIntExtra("mode", -1))
    }

    @Test
    fun patternOpensTheVaultAndThePinResetsIt() {
        AppPrefs.personalSpacePwd = "[0, 1, 2, 5]"
        AppPrefs.personalSpaceSafePwd = "1234"
        PrivacySpaceSetPwdActivity.start(host)
        val verify = open<PrivacySpaceSetPwdActivity>(next(host)!!)

        // A wrong pattern is refused; after the pause the view takes a new one.
        draw(verify, 0, 3, 6, 7)
        assertNull(next(verify))
        assertEquals(View.VISIBLE, verify.findViewById<View>(R.id.tv_alert_info)!!.visibility)
        idle(2100)
        draw(verify, 0, 1, 2, 5)
        open<PrivacyInfoActivity>(next(verify)!!)
        assertTrue(verify.isFinishing)

        // Forgotten pattern: the PIN, wrong then right, leads to setting a new pattern.
        PrivacySpaceSetPwdActivity.start(host)
        val again = open<PrivacySpaceSetPwdActivity>(next(host)!!)
        again.tap(R.id.tv_forgot_pwd)
        val pin = open<PrivacySpaceSetSecurityActivity>(next(again)!!)
        type(pin, "9999")
        assertEquals(View.VISIBLE, pin.findViewById<View>(R.id.tv_error_hint)!!.visibility)
        assertNull(next(pin))
        idle(400)
        type(pin, "1234")
        val reset = open<PrivacySpaceSetPwdActivity>(next(pin)!!)
        draw(reset, 4, 5, 8, 7)
        assertEquals("[4, 5, 8, 7]", AppPrefs.personalSpacePwd)
        idle(1300)
        open<PrivacyInfoActivity>(next(reset)!!)
    }

    @Test
    fun addBrowseAndMoveOut() {
        val dao = TheApplication.AppAccess.getDatabase()!!.getSessionDao()
        val app = RuntimeEnvironment.getApplication()
        val videoFile = File(app.filesDir, "a.mp4").apply { writeBytes(ByteArray(10)) }
        val imageFile = File(app.filesDir, "p.jpg").apply { writeBytes(ByteArray(10)) }
        // Home lists the device's video, then goes to the background.
        HomeTabTest.VideoStore.rows.apply { clear(); add(arrayOf(videoFile.path, 1, "Camera", "a.mp4", 10L, 60_000L, 300, "1280x720")) }
        Robolectric.buildContentProvider(HomeTabTest.VideoStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        DisplayUtil.isLoaded = false
        AppStartup.enabled = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().fragments[0] as HomeFragment
        fun homeLists(vararg names: String) = assertTrue((1..200).any {
            idle(); Thread.sleep(25); home.getVideoAdapter().items.orEmpty().map { (it as VideoItem).title } == names.toList()
        })
        homeLists("a.mp4")
        main.pause().stop()

        // A local video from its folder page's more sheet.
        VideoListActivity.pendingFolder = DisplayUtil.bucketSets!!.single()
        val video = DisplayUtil.bucketSets!!.single().videos[0]
        val page = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        page.adapter.onItemClick!!(video, 0)
        tapDialog(R.id.layout_lock)
        tapDialog(R.id.tv_delete)
        assertEquals(0, page.adapter.itemCount)
        Thread.sleep(5)
        main.restart().start().resume()
        homeLists()
        main.pause().stop()

        // A shared image from the image page; a second tap adds nothing.
        ImageDetailActivity.start(host, MediaItem(0, 10L, "p.jpg", imageFile.path, "image/jpeg").apply { folder = MediaInfo().apply { title = "f9" } })
        val image = open<ImageDetailActivity>(next(host)!!)
        image.tap(R.id.iv_add_private)
        image.tap(R.id.iv_add_private)
        assertEquals(listOf("p.jpg", "a.mp4"), dao.findPrivate().map { it.name })

        val vault = Robolectric.buildActivity(PrivacyInfoActivity::class.java).setup().get()
        assertEquals(listOf("p.jpg", "a.mp4"), vault.adapter.items!!.map { it.name })
        val list = vault.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        row(0).performClick()
        assertEquals(ImageDetailActivity::class.java.name, next(vault)!!.component!!.className)
        row(1).performClick()
        assertEquals(VideoPlayActivity::class.java.name, next(vault)!!.component!!.className)

        // Moving the video out of the vault drops it from the list and the table and shows it again.
        row(1).tap(R.id.iv_more)
        tapDialog(R.id.layout_unlock)
        assertEquals(listOf("p.jpg"), vault.adapter.items!!.map { it.name })
        assertEquals(listOf("p.jpg"), dao.findPrivate().map { it.name })
        assertEquals(null, DownloadCache.recorded[videoFile.path])
        assertTrue(TheApplication.AppAccess.getDatabase()!!.getFileDao().findByOldPath(1, videoFile.path).isEmpty())
        main.restart().start().resume()
        homeLists("a.mp4")

        // Deleting the image, once confirmed, empties the vault.
        row(0).tap(R.id.iv_more)
        tapDialog(R.id.layout_delete)
        tapDialog(R.id.tv_delete)
        assertEquals(0, vault.adapter.itemCount)
        assertTrue(dao.findPrivate().isEmpty())
    }

    @Test
    fun settingsResetThePatternAfterTheOldOne() {
        AppPrefs.personalSpacePwd = "[0, 1, 2, 5]"
        AppPrefs.personalSpaceSafePwd = "1234"
        val vault = Robolectric.buildActivity(PrivacyInfoActivity::class.java).setup().get()
        vault.tap(R.id.iv_setting)
        val settings = open<PrivacySettingActivity>(next(vault)!!)
        settings.tap(R.id.tv_reset_pwd)
        val reset = open<PrivacySpaceSetPwdActivity>(next(settings)!!)
        assertEquals(3, reset.getMode())

        // The old pattern first, then the new one.
        draw(reset, 0, 1, 2, 5)
        assertEquals(View.GONE, reset.findViewById<View>(R.id.tv_forgot_pwd)!!.visibility)
        draw(reset, 4, 5, 8, 7)
        assertEquals("[4, 5, 8, 7]", AppPrefs.personalSpacePwd)
        idle(1300)
        assertTrue(reset.isFinishing)
    }
}
