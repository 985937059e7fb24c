/*
 * Pairs a lower and an upper value of one type, with equality based on both values.
 */
package reflect.types

internal data class ApproximationBounds<T>(val lower: T, val upper: T)
