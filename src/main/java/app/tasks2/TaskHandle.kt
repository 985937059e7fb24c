/*
 * Hook with an id; DispatchTask executes it after its runnable.
 */
package app.tasks2

interface TaskHandle {

    val id: Int

    fun execute()
}
