/*
 * Runnable that carries a start time and a handle, which defaults to normalTaskHandle.
 */
package app.tasks2

abstract class BaseTask(
    var startTime: Long = 0,
    var handle: TaskHandle = normalTaskHandle
) : Runnable
