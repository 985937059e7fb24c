package com.facebook.internal

/** The app's debug-log flag (set by a test_mode deep link) and the small helpers its callers share. */
object u37d3_2 {
    @JvmField
    var ᓕ = false

    @JvmStatic
    fun <T> 䂧(initializer: () -> T): Lazy<T> = lazy(initializer)
}
