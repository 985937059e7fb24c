package com.vd.tebox.player.playback

import android.app.Activity
import android.content.Intent
import app.base.BaseActivity
import app.player.playlist.PlaylistPage

/**
 * The player screen: plays the page of items that start() hands over, from its start index.
 */
class VideoPlayActivity : BaseActivity() {

    companion object Launcher {
        /**
         * The page waiting for the next screen start; PlaylistPage is not parcelable, so it goes
         * over by this field.
         */
        var pendingPage: PlaylistPage? = null

        fun start(activity: Activity, playlist: PlaylistPage) {
            pendingPage = playlist
            activity.startActivity(Intent(activity, VideoPlayActivity::class.java))
        }
    }
}
