// Stand-in for an SDK-internal file cache (the length of its file-name key prefix).
package storage

object AdCache {
    @JvmStatic var prefixLength = 0
}
