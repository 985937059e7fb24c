// Stand-in for an SDK-internal entry that a comparator kind of the merged-lambda classes orders, and its inner dispatch task.
package media

open class MediaFileItem(@JvmField val sortKey: String?) {
    @JvmField var callback: Any? = null
    @JvmField var flags = 0

    open fun dispatch() {}

    open class Inner(@JvmField val `this$0`: MediaFileItem)
}
