/*
 * A fun interface, so Kotlin callers can pass the URL handler as a lambda.
 */
package app.browser

fun interface UrlCallback {
    fun onLinkSelected(url: String)
}
