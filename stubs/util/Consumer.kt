// Stand-in for the consumer interface of the ExoPlayer copy bundled in an SDK.
package util

fun interface Consumer<T> {
    fun accept(t: T)
}
