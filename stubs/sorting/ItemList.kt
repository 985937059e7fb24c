// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders.
package sorting

open class ItemList {
    open class Item {
        companion object {
            @JvmStatic fun compareItems(a: Item, b: Item): Int = 0
            @JvmStatic fun compareValues(a: Item, b: Item): Int = 0
        }
    }
}
