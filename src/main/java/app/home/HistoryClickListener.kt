/*
 * Handles taps on play-history rows. Entries of type 1 open ShareReceiveActivity for their linkId.
 * Any other type becomes a one-item playlist opened in VideoPlayActivity, which also logs the play
 * source as history. Both branches log history_click_and, with the value landpage or video.
 */
package app.home

import app.base.ItemClickCallback
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import app.entity.PlayHistoryEntity
import app.link.AnalyticsLogger
import app.link.toMediaItem
import app.player.playlist.PlaylistPage

class HistoryClickListener(
   val section: HistorySection
) : ItemClickCallback {

   override fun onItemClick(position: Int, data: Any?) {
      // The non-null assertion throws NullPointerException if the callback gets null data.
      val entity = (data as PlayHistoryEntity?)!!
      when (entity.type) {
         1 -> {
            ShareReceiveActivity.Launcher.start(section.activity, entity.linkId, 1)
            AnalyticsLogger.logEvent(
               "history_click_and",
               hashMapOf<String, String>().apply { put("value", "landpage") }
            )
         }

         else -> {
            val playlist = PlaylistPage(arrayListOf(entity.toMediaItem()), 0)
            VideoPlayActivity.Launcher.start(section.activity, playlist)
            AnalyticsLogger.logPlaySource("history")
            AnalyticsLogger.logEvent(
               "history_click_and",
               hashMapOf<String, String>().apply { put("value", "video") }
            )
         }
      }
   }

}
