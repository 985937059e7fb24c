// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a listener and its task listener).
package listener

interface Listener {
    fun handleEvent()

    interface TaskListener
}
