/*
 * Queue of BaseTask items that adds nothing to queues.QueueBase.
 */
package app.tasks2

class TaskQueue : queues.QueueBase<BaseTask>()
