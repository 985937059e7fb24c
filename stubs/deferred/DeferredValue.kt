// Stand-in for Firebase's deferred component value (its availability handler).
package deferred

interface DeferredValue<T> {
    fun interface Handler<T> {
        fun handle(provider: ValueProvider<T>)
    }
}
