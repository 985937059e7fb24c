// Stand-in for an ad SDK's ad unit (its id).
package adunit

open class AdUnit(@JvmField val id: String)
