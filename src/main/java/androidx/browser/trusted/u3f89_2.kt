package androidx.browser.trusted

import android.media.AudioManager

/**
 * The API 28 call that ApiLevelLambda guards, outlined: the music stream's lowest volume.
 */
object u3f89_2 {
    @JvmStatic
    fun 䇄(audio: AudioManager): Int = audio.getStreamMinVolume(AudioManager.STREAM_MUSIC)
}
