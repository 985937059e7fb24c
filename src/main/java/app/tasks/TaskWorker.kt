/*
 * Drains tasks from a TaskRunner until nextTask returns null, running each through
 * TaskRunner.runOnce. The runner's lock is held only while picking a task, and FINE logging
 * records elapsed time.
 */
package app.tasks

import java.util.logging.Level
import app.util.DisplayUtil

internal class TaskWorker(
  private val queue: TaskRunner
) : Runnable {
  override fun run() {
    while (true) {
      val task = synchronized(queue) {
        // A null task returns from run, ending this worker.
        queue.nextTask() ?: return
      }

      // The picked task must already belong to a queue, otherwise !! throws.
      val taskQueue = task.queue!!
      val loggable = TaskRunner.logger.isLoggable(Level.FINE)
      val startTime: Long

      if (loggable) {
        startTime = taskQueue.runner.backend.nanoTime()
        DisplayUtil.log(task, taskQueue, "starting")
      } else {
        startTime = -1L
      }

      // Stays false when runOnce throws, so the log reports a failed run.
      var completed = false
      try {
        TaskRunner.runOnce(queue, task)
        completed = true
      } catch (e: Throwable) {
        // Hand the loop to a new worker before the failure propagates
        queue.backend.execute(this)
        throw e
      } finally {
        if (loggable) {
          if (completed) {
            DisplayUtil.log(task, taskQueue, "finished run in " + DisplayUtil.formatDuration(taskQueue.runner.backend.nanoTime() - startTime))
          } else {
            DisplayUtil.log(task, taskQueue, "failed a run in " + DisplayUtil.formatDuration(taskQueue.runner.backend.nanoTime() - startTime))
          }
        }
      }
    }
  }
}
