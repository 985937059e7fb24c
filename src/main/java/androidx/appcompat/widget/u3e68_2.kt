package androidx.appcompat.widget

import java.io.File

/**
 * Runnable whose work is chosen by kind. Kind 26: deletes the folder at the path target holds (a
 * downloaded m3u8 stream) with everything in it.
 */
class u3e68_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            26 -> File(target as String).deleteRecursively()
        }
    }
}
