package listutils

object ListUtils {
    /**
     * A new list holding the items, so the caller's list is not changed through it.
     */
    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = ArrayList(items)
}
