/*
 * Single shared object with the behaviour of shared.BaseHolder.
 */
package app.tasks2

object DefaultDispatcherHolder : shared.BaseHolder()
