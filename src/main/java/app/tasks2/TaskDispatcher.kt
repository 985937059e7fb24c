/*
 * Dispatcher backed by its own TaskScheduler, built from the constructor settings. Each dispatched
 * block is enqueued with normalTaskHandle and canOverride false, and the context is not used.
 */
package app.tasks2

import dispatching.ExecutorDispatcher
import scope.ExecutionContext

open class TaskDispatcher constructor(
    corePoolSize: Int,
    maxPoolSize: Int,
    prefix: String,
    keepAliveTime: Long
) : ExecutorDispatcher() {
    val queue = TaskScheduler(
        corePoolSize = corePoolSize,
        maxThreadSize = maxPoolSize,
        threadPoolPrefix = prefix,
        keepAliveTime = keepAliveTime
    )

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        queue.enqueue(runnable = block, handle = normalTaskHandle, canOverride = false)
    }
}
