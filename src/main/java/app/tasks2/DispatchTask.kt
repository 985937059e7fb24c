/*
 * Task that wraps a runnable. The handle's execute runs afterwards even if the runnable throws.
 * toString lists the runnable's class name, its address, the start time and the handle.
 */
package app.tasks2

import dispatching.ObjectAddress

class DispatchTask(private val runnable: Runnable, startTime: Long, handle: TaskHandle) :
    BaseTask(startTime, handle) {

    override fun run() {
        try {
            runnable.run()
        } finally {
            handle.execute()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Task")
        sb.append("[")
        sb.append(runnable.javaClass.simpleName)
        sb.append("@")
        sb.append(ObjectAddress.of(runnable))
        sb.append(", ")
        sb.append(startTime)
        sb.append(", ")
        sb.append(handle)
        sb.append("]")
        return sb.toString()
    }
}
