// Stand-in for an SDK-internal player's playback exception.
package player

open class PlayerException(message: String?) : Exception(message)
