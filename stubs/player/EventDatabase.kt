// Stand-in for an SDK-internal player's device info.
package player

open class EventDatabase
