// Stand-in for Firebase's lazily filled component set.
package components

import inject.ValueProvider

open class LazyCollection {
    @JvmField val values: MutableSet<Any?>? = null
    @JvmField val providers: MutableSet<ValueProvider> = HashSet()
}
