// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package cache

open class CacheEntry(@JvmField val rank: Int) {
    open class Entry(@JvmField val entry: CacheEntry)
}
