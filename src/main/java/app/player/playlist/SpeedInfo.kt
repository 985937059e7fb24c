/*
 * Pairs a playback speed with its display name. Equality compares value with Float.compare, so NaN
 * equals NaN and 0.0f differs from -0.0f, and hashCode combines both fields.
 */
package app.player.playlist

/**
 * 播放速度信息
 */
class SpeedInfo(
    val value: Float,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedInfo) return false

        if (java.lang.Float.compare(value, other.value) != 0) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeedInfo(value=$value, name=$name)"
    }
}
