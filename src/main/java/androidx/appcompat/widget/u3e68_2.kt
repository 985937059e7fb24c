package androidx.appcompat.widget

import android.content.Context
import app.browser.BrowserController
import java.io.File

/**
 * Runnable whose work is chosen by kind. Kind 26: deletes the folder at the path target holds (a
 * downloaded m3u8 stream) with everything in it. Kind 28: a sniffed video's size is known, so the
 * open sniffer dialog rebinds its rows. Kind 29: empties the player's cache folder (cacheDir/exo)
 * of the context target holds; the settings drawer's clear-cache row runs it.
 */
class u3e68_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            26 -> File(target as String).deleteRecursively()
            28 -> {
                val dialog = (target as BrowserController).popup ?: return
                if (!dialog.isShowing) return
                for (row in dialog.rows) {
                    for (item in row.items) item.video?.let { item.bind(it) }
                }
            }
            29 -> File((target as Context).cacheDir, "exo").listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
