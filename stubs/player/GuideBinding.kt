// Stand-in for an SDK-internal player (its loading state).
package player

open class GuideBinding(@JvmField val isLoading: Boolean)
