// Stand-in for Firebase's component provider.
package inject

fun interface ValueProvider {
    fun get(): Any?
}
