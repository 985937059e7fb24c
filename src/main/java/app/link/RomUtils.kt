/*
 * Reports whether the MIUI version code in /system/build.prop is 5 or higher.
 */
package app.link

import android.os.Build
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.Properties

object RomUtils {
    val unknownRom = 0

    init {
        Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)
    }

    fun isMiuiV5(): Boolean {
        return try {
            val st = Properties()
            // A missing or unreadable file, an absent property or a non-numeric value all end in
            // the catch and give false.
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { st.load(it) }

            val miui_v = st.getProperty("ro.miui.ui.version.code", null)
            miui_v != null && Integer.parseInt(miui_v) >= 5
        } catch (e: Exception) {
            false
        }
    }
}
