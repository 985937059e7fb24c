package androidx.appcompat.widget

import android.content.Context
import java.io.File

/**
 * Runnable whose work is chosen by kind. Kind 26: deletes the folder at the path target holds (a
 * downloaded m3u8 stream) with everything in it. Kind 29: empties the player's cache folder (cacheDir/exo)
 * of the context target holds; the settings drawer's clear-cache row runs it.
 */
class u3e68_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            26 -> File(target as String).deleteRecursively()
            29 -> File((target as Context).cacheDir, "exo").listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
