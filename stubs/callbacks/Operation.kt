// Stand-in for the transport runtime's synchronization guard (its critical section).
package callbacks

fun interface Operation {
    fun execute(): Any?
}
