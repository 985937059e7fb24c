// Stand-in for an SDK-internal player listener.
package player

import events.EventFlags
import playback.Playback

interface PlayerListener {
    fun onReset()
    fun onEvents(player: Playback?, events: Events)
    fun onStateRefreshed()
    fun onChangeStarted()
    fun onChangeFinished()
    fun onRestarted()
    fun onStopped()

    open class Events(@JvmField val flags: EventFlags, @JvmField val source: Any?)
}
