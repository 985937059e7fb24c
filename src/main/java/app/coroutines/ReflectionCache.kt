package app.coroutines

import java.lang.reflect.Method

/**
 * Cache of reflected methods; [EMPTY] holds no methods.
 */
object ReflectionCache {
    /**
     * Null until something assigns a cache.
     */
    var instance: MethodCache? = null

    val EMPTY = MethodCache(null, null, null)

    class MethodCache(
        val primaryMethod: Method?,
        val secondaryMethod: Method?,
        val tertiaryMethod: Method?
    )
}
