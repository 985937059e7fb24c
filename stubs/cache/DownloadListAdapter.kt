// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package cache

open class DownloadListAdapter(@JvmField val rank: Int)
