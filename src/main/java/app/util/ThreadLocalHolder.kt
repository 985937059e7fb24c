package app.util

object ThreadLocalHolder {

    /**
     * A val, so this stays zero.
     */
    @JvmField
    val defaultValue: Int = 0

    init {
        // Created once on initialisation and not kept.
        val slots = Array(4) { ThreadLocal<Any>() }
    }
}
