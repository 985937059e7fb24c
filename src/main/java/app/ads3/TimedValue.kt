package app.ads3

/**
 * Times are epoch milliseconds. An entry that expires exactly now already counts as invalid.
 */
class TimedValue<T>(@JvmField val value: T, @JvmField val createdAt: Long, @JvmField var expiresAt: Long) {
    val isValid: Boolean get() = expiresAt > System.currentTimeMillis()

    // Expired and created more than a minute ago.
    fun isStale(): Boolean = !isValid && createdAt > 0 && System.currentTimeMillis() - createdAt > 60_000L
}
