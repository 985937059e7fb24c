package tasks

import java.util.concurrent.Future

object Tasks {
    /**
     * Cancels a running task, interrupting it if it has started.
     */
    @JvmStatic
    fun cancel(task: Future<*>) {
        task.cancel(true)
    }
}
