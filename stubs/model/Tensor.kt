// Stand-in for the Facebook SDK's tensor.
package model

open class Tensor(@JvmField val shape: IntArray) {
    @JvmField val values = FloatArray(shape.fold(1) { a, b -> a * b })
}
