// Stand-in for the transport runtime's store task.
package cache

fun interface CacheTask {
    fun run(): Any?
}
