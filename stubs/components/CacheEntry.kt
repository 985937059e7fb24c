// Stand-in for Firebase's component factory, as two helper classes implement it.
package components

interface CacheEntry {
    fun provide(container: DependencyContainer?): Any? = null

    fun create(container: AdContainer): Any? = null
}
