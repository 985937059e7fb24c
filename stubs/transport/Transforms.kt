// Stand-in for the transport runtime's payload transformer.
package transport

interface Transforms {
    fun interface Transformer<T, R> {
        fun apply(t: T): R
    }
}
