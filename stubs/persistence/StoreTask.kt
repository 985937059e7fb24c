// Stand-in for the transport runtime's store task.
package persistence

fun interface StoreTask {
    fun process(): Any?
}
