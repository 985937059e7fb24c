// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package timing

open class TimedEntry(@JvmField val timestamp: Long?)
