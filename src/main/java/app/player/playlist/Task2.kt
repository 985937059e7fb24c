/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package app.player.playlist

interface Task2 {
    fun run()
}
