// Stand-in for an SDK-internal media player.
package mediaplayer

open class MediaPlayerImpl(@JvmField val availableCommands: Any?)
