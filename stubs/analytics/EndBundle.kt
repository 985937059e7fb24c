// Stand-in for an SDK-internal lifecycle listener.
package analytics

interface EndBundle {
    fun onCleared()
    fun onStarted()
    fun onChanged()
    fun onCompleted()
    fun onStopped()
    fun onPrepared()
    fun onUpdated()

    class State
}
