// Stand-in for an SDK-internal flag store (its lookup).
package flags

interface FlagStore {
    fun interface Lookup {
        fun lookup(id: Int): Boolean
    }
}
