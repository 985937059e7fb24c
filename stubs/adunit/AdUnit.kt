// Stand-in for an ad SDK's ad unit.
package adunit

open class AdUnit(@JvmField val id: String)
