/*
 * Wraps one value whose type depends on id and exposes it as an AdCache. The default constructor
 * creates kind 3, a route set that removeRoute edits while holding the instance lock.
 */
package app.route

import android.support.v4.media.u2c08_2
import app.net.Route
import app.provider.AdCache
import app.registry.ItemRegistry

class RouteHolder : AdCache {
    val `object`: Any
    /**
     * Selects how `object` is cast and how toString renders it.
     */
    val id: Int

    constructor(srcResult: Any, listener: Int) {
        `object` = srcResult
        id = listener
    }

    constructor() {
        id = 3
        `object` = LinkedHashSet<Route>()
    }

    @Synchronized
    fun removeRoute(route: Route) {
        (`object` as MutableSet<Route>).remove(route)
    }

    /**
     * Registers the owner's items with ItemRegistry before returning them.
     */
    override fun get(): Any {
        val holder = (`object` as ItemsOwner).items
        ItemRegistry.register(holder)
        return holder
    }

    // Only kind 2 wraps its text in angle brackets.
    override fun toString(): String {
        return when (id) {
            2 -> u2c08_2.㒗(StringBuilder("<"), `object` as String, '>')
            else -> super.toString()
        }
    }
}
