/*
 * Single-method contract for a unit of work invoked through run.
 */
package app.link

interface Action {

    fun run()
}
