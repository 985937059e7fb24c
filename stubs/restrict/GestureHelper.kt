// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package restrict

open class GestureHelper(@JvmField val order: Int) : Comparable<GestureHelper> {
    override fun compareTo(other: GestureHelper): Int = order.compareTo(other.order)
}
