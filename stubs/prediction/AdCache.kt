// Stand-in for the Facebook SDK's store of predicted event names by view path.
package prediction

object AdCache {
    @JvmStatic fun save(path: String, event: String) {}
}
