// Stand-in for an SDK-internal player's playlist timeline (its child timelines).
package player

open class TouchProgressHelper(@JvmField val timelines: Array<Any?>)
