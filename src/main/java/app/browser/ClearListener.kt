/*
 * Single callback the content presenter holds for a browser-clear request.
 */
package app.browser

interface ClearListener {
    fun onClear()
}
