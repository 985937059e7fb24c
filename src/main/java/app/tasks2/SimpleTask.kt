/*
 * Task handle that carries only an id; its execute does nothing.
 */
package app.tasks2

class SimpleTask(override val id: Int) : TaskHandle {

    override fun execute() {
        // do nothing
    }
}
