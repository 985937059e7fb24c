/*
 * Sends every block to the queue of the shared DispatcherHolder dispatcher, tagged with
 * unconfinedTaskHandle and canOverride false. The context is unused.
 */
package app.tasks2

import dispatching.BaseDispatcher
import scope.ExecutionContext

object UnconfinedDispatcher : BaseDispatcher() {

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        DispatcherHolder.dispatcher.queue.enqueue(
            runnable = block,
            handle = unconfinedTaskHandle,
            canOverride = false
        )
    }
}
