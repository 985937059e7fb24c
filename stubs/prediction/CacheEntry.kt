// Stand-in for the Facebook SDK's suggested-event view data and its event logger.
package prediction

open class CacheEntry(@JvmField val screenName: String) {
    object Entry {
        @JvmStatic fun record(event: String, buttonText: String, dense: FloatArray) {}
    }
}
