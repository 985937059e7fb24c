/*
 * Holds a version as numbers, with -1 for any missing major, minor or patch part. Two versions are
 * equal only when their classes match exactly and all parts, including any beyond the third,
 * agree. toString joins parts up to the first -1, so (1, 4, -1, 2) prints "1.4" and an empty
 * version prints "unknown". isCompatibleWith treats major 0 as needing an equal minor; otherwise
 * the major must match and our minor may be higher, so 1.3 fits 1.5 but 0.3 does not fit 0.5.
 * isAtLeast compares major, minor, then patch, and an exact match counts as true.
 */
package app.metadata

abstract class VersionRequirement(vararg val numbers: Int) {

    private val major = numbers.getOrElse(0) { -1 }

    private val minor = numbers.getOrElse(1) { -1 }

    private val patch = numbers.getOrElse(2) { -1 }

    private val extraNumbers = if (numbers.size > 3)
        numbers.asList().subList(3, numbers.size).toList()
    else
        emptyList()

    final override fun equals(other: Any?): Boolean {
        if (other != null && javaClass == other.javaClass) {
            other as VersionRequirement
            if (major == other.major && minor == other.minor && patch == other.patch && extraNumbers == other.extraNumbers) {
                return true
            }
        }
        return false
    }

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    final override fun toString(): String {
        val components = ArrayList<Int>()
        for (i in numbers) {
            if (i == -1) break
            components.add(i)
        }
        if (components.isEmpty()) return "unknown"

        return components.joinToString(separator = ".") { it.toString() }
    }

    fun isCompatibleWith(ourVersion: VersionRequirement): Boolean {
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        } else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        if (this.patch < patch) return false

        return true
    }
}
