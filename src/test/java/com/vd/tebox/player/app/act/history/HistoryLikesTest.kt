package com.vd.tebox.player.app.act.history

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.like.SupportResLikeActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The play history screen and the liked items screen over the app's database. */
@RunWith(RobolectricTestRunner::class)
class HistoryLikesTest {
    private val db = TheApplication.AppAccess.getDatabase()!!

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("the screen did not settle")
    }

    /** The view [id] (or the whole row) in row [position] of [list], laid out as the screen shows it. */
    private fun row(list: RecyclerView, position: Int, id: Int = View.NO_ID): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val view = list.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == View.NO_ID) view else view.findViewById<View>(id)!!
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun video(path: String, time: Long) =
        PlayHistoryEntity(0, "", "", path, "", path.substring(1), "", 10L, time, 100L, 5L, 0, 0, "", "", "video/mp4")

    @Test
    fun historyListsOpensDeletesAndClears() {
        db.getConfigDao().insertHistories(video("/a.mp4", 1L), video("/b.mp4", 3L), video("/c.mp4", 2L))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        settle { activity.adapter.itemCount == 3 }
        assertEquals(listOf("/b.mp4", "/c.mp4", "/a.mp4"), activity.adapter.items!!.map { it.path })
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)!!

        // A row plays its video.
        row(list, 0, R.id.layout_content).performClick()
        assertEquals(VideoPlayActivity::class.java.name, started(activity))
        assertEquals(listOf("/b.mp4"), VideoPlayActivity.pendingPage!!.items.map { it.path })

        // The delete button removes exactly that row, from the list and the table.
        row(list, 1, R.id.tv_delete).performClick()
        assertEquals(listOf("/b.mp4", "/a.mp4"), activity.adapter.items!!.map { it.path })
        assertEquals(listOf("/b.mp4", "/a.mp4"), db.getConfigDao().findPagedRecent(10).map { it.path })

        activity.findViewById<View>(R.id.iv_all_delete)!!.performClick()
        assertEquals(0, activity.adapter.itemCount)
        assertTrue(db.getConfigDao().findPagedRecent(10).isEmpty())
    }

    private fun liked(fileId: String, name: String, time: Long, mime: String) =
        VideoMgrRecordEntity(0, "link", "u", "ch", fileId, name, "/$name", 10L, time, time, 100L, "", "", 1, 2, 0, 0, mime)

    @Test
    fun likesListPlayAllOpenImageAndUnlike() {
        db.getSessionDao().insertRecords(liked("f1", "a.mp4", 3L, "video/mp4"), liked("f2", "p.jpg", 2L, "image/jpeg"), liked("f3", "b.mp4", 1L, "video/mp4"))
        val controller = Robolectric.buildActivity(SupportResLikeActivity::class.java).setup()
        val activity = controller.get()
        settle { activity.adapter.itemCount == 3 }
        assertEquals(listOf("a.mp4", "p.jpg", "b.mp4"), activity.adapter.items!!.map { it.name })
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)!!

        // Play all queues the liked videos in order; the image row opens the image page.
        activity.findViewById<View>(R.id.layout_playall)!!.performClick()
        assertEquals(VideoPlayActivity::class.java.name, started(activity))
        assertEquals(listOf("a.mp4", "b.mp4"), VideoPlayActivity.pendingPage!!.items.map { it.name })
        row(list, 1).performClick()
        assertEquals("com.vd.tebox.player.app.act.ImageDetailActivity", started(activity))
        // A video row plays the liked videos from that one: row 2 is the second video.
        row(list, 2).performClick()
        assertEquals(VideoPlayActivity::class.java.name, started(activity))
        assertEquals(1, VideoPlayActivity.pendingPage!!.pageIndex)

        // Unliking the last video from its more sheet drops its row; a new visit no longer lists it.
        row(list, 2, R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_like)!!.performClick()
        assertTrue(db.getSessionDao().findByFileId("f3").isEmpty())
        // Liking it again from the same row stores it again.
        row(list, 2, R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_like)!!.performClick()
        assertEquals(1, db.getSessionDao().findByFileId("f3").single().like)
        row(list, 2, R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_like)!!.performClick()
        controller.pause().resume()
        settle { activity.adapter.itemCount == 2 }
        assertEquals(listOf("a.mp4", "p.jpg"), activity.adapter.items!!.map { it.name })
    }
}
