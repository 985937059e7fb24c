/*
 * Immutable pair of two nullable strings, key and value.
 */
package app.hls

class StringPair(key: String?, value: String?) {
    val key: String?
    val value: String?

    init {
        this.key = key
        this.value = value
    }
}
