/*
 * Named unit of work that may belong to a TaskQueue; toString returns the name.
 */
package app.tasks

abstract class Task2(val name: String, val cancellable: Boolean) {

  var queue: TaskQueue? = null
  var nextExecuteTime: Long = -1L

  abstract fun runTask(): Long
  final override fun toString(): String = name
}
