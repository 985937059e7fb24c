// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package gestures

open class GestureHelper {
    open class Entry(@JvmField val rank: Int)
}
