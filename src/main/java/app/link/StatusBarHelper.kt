/*
 * Switches the status bar to dark icons on API 23 and above, choosing a per-ROM method. The ROM is
 * detected once and cached in romType. MIUI v4 uses a reflective extra-flag call. Flyme on API 23
 * sets a vendor bit in the window attributes. Other ROMs set the standard light-status-bar
 * visibility flag. Reflection failures are swallowed, leaving the bar unchanged.
 */
package app.link

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.util.Properties

object StatusBarHelper {
    /**
     * -1 means not yet detected. Afterwards it holds 1 (MIUI v4), 2 (Flyme), 3 (standard flag) or
     * 4 (no action).
     */
    var romType = -1

    fun setLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (romType == -1) {
                romType = detectRomType()
            }
            when (romType) {
                1 -> applyMiuiStatusBar(activity)
                2 -> applyFlymeStatusBar(activity)
                3 -> setDarkStatusBarFlag(activity)
            }
        }
    }

    // MIUI 5+ gets the same handling as stock Android; only MIUI 4 uses the extra-flag API
    private fun detectRomType(): Int {
        return when {
            isFlyme() -> 2
            // The check order matters, because any code of 5 or more also passes the v4 test. Code
            // "6" gives 3, and code "4" fails the v5 test and gives 1.
            RomUtils.isMiuiV5() -> 3
            isMiuiV4() -> 1
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> 3
            else -> 4
        }
    }

    private fun isMiuiV4(): Boolean {
        return try {
            val properties = Properties()
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }

            val property = properties.getProperty("ro.miui.ui.version.code", null)
            property != null && Integer.parseInt(property) >= 4
        } catch (e: Exception) {
            false
        }
    }

    private fun applyMiuiStatusBar(activity: Activity) {
        val window = activity.window ?: return
        val clazz = window.javaClass
        try {
            // On a ROM without this class, forName throws and the catch leaves the window
            // untouched.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is static, so the object passed to getInt is ignored.
            val darkModeFlag = field.getInt(layoutParams)

            val extraFlagField = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // The same value is passed as both flags and mask, which sets only the dark-mode bit.
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomUtils.isMiuiV5()) {
                // This assignment replaces every other systemUiVisibility flag previously set on
                // the decor view.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } catch (e: Exception) {
        }
    }

    private fun applyFlymeStatusBar(activity: Activity) {
        // Flyme on API 24 and above uses the standard flag; only API 23 reaches the vendor field
        // below.
        if (Build.VERSION.SDK_INT > 23) {
            setDarkStatusBarFlag(activity)
        } else {
            val window = activity.window ?: return
            try {
                val lp = window.attributes
                val darkFlag =
                    WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // getInt(null) reads the static bit constant; meizuFlags is an instance field on
                // this window's attributes.
                val bit = darkFlag.getInt(null)
                val value = meizuFlags.getInt(lp)
                meizuFlags.setInt(lp, value or bit)
                // Assigning the attributes back is what makes the window apply the changed flags.
                window.attributes = lp
            } catch (e: Exception) {
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setDarkStatusBarFlag(o: Any?) {
        // Any argument other than an Activity or a Window does nothing.
        val view = when (o) {
            is Activity -> o.window.decorView
            is Window -> o.decorView
            else -> return
        }
        view.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun isFlyme(): Boolean {
        val display = Build.DISPLAY
        return !TextUtils.isEmpty(display) &&
                display.contains("Flyme", false) &&
                Regex(" ").split(display).any(handler@{
                    val regex = Regex("^[4-9]\\.(\\d+\\.)+\\S*")
                    return@handler regex.matches(it)
                })
    }
}
