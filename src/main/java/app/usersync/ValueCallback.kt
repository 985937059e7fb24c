/*
 * Single-method callback that receives one value of type T.
 */
package app.usersync

interface ValueCallback<T> {
    fun accept(value: T)
}
