// Stand-in for a coroutine job that the privacy-sandbox adapter completes a future from.
package concurrency

open class Controller
