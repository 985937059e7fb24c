// Stand-in for Firebase's deferred component (its handler).
package inject

interface DeferredValue {
    fun interface Handler {
        fun handle(provider: ValueProvider)
    }
}
