// Stand-in for an SDK-internal counter.
package state

object StateCounter {
    @JvmStatic var index = 0
}
