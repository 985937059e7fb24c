// Stand-in for an SDK-internal task result.
package task

open class TaskResult
