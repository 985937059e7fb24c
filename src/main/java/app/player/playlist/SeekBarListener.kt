/*
 * Turns seek bar gestures into onSeekEvent calls on the host's popup listener. It sends 0 when a
 * drag starts, 1 for each change the user makes and 2 when the drag ends, always with the current
 * progress.
 */
package app.player.playlist

import android.widget.SeekBar

internal class SeekBarListener(private val host: PlayerControls) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made in code arrive with fromUser false and are not reported, so moving the bar
        // during playback does not trigger seeks.
        if (fromUser) {
            val listener = host.popupListener ?: return
            listener.onSeekEvent(SEEK_TO, progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        val listener = host.popupListener ?: return
        listener.onSeekEvent(SEEK_START, seekBar?.progress ?: 0)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val listener = host.popupListener ?: return
        listener.onSeekEvent(SEEK_END, seekBar?.progress ?: 0)
    }

    companion object {
        private const val SEEK_START = 0
        private const val SEEK_TO = 1
        private const val SEEK_END = 2
    }
}
