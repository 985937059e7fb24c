// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package scoring

open class ScoreList {
    open class Entry(@JvmField val score: Int)
}
