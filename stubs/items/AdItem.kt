// Stand-in for an SDK-internal task holder.
package items

open class AdItem {
    fun interface GestureHelper {
        fun execute()
    }
}
