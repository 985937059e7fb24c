// Stand-in for Firebase's component provider.
package deferred

fun interface ValueProvider<T> {
    fun get(): T
}
