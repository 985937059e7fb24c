// Stand-in for an SDK's numeric helpers.
package util

object ControlsHelper {
    @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
