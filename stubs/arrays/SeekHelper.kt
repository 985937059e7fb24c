// Stand-in for an SDK-internal array helper.
package arrays

object SeekHelper {
    @JvmStatic fun contains(values: IntArray, value: Int?): Boolean = value != null && values.contains(value)
}
