/*
 * Pairs a video play activity, exposed only as a Context, with its controller binding and a
 * mutable playback position.
 */
package app.player.playlist

import android.content.Context
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.LinearLexendTextBinding

class PlayerSession(context: VideoPlayActivity, val controller: LinearLexendTextBinding) {

    var position: Long = 0L

    val context: Context = context
}
