// Stand-in for Firebase's in-flight request map, keyed by request.
package dispatch

open class RequestTracker {
    @JvmField val pendingRequests: MutableMap<String?, Any?> = HashMap()
}
