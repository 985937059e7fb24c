package events

/**
 * The event set read when none is stored: none.
 */
object DefaultEvents {
    @JvmField
    val DEFAULT_EVENTS: Set<String> = emptySet()
}
