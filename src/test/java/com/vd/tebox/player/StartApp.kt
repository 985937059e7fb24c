package com.vd.tebox.player

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: `mvn -q test -Dtest=StartApp [-Dstart.uri=iplayer://...]`.
 * Robolectric creates the manifest's Application, then this starts the LAUNCHER activity (or the
 * activity that takes the given URI), follows the activities it starts, runs the main looper until
 * the screen settles, prints the current activity with the texts of its visible views and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launch(System.getProperty("start.uri")?.takeIf { it.isNotEmpty() })
        println("Current activity: " + activity.javaClass.name)
        printTexts(activity.window.decorView, "  ")
        val out = File("target/screen.png")
        out.parentFile.mkdirs()
        screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out.outputStream())
        println("Screen written to " + out.absolutePath)
    }

    companion object {
        /** Starts the app as the launcher or a VIEW link does and returns the activity on top once settled. */
        fun launch(uri: String?, settleSeconds: Long = 15): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = if (uri == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(intent, 0)
                ?: throw IllegalStateException("No activity takes $intent")
            intent.setClassName(app.packageName, info.activityInfo.name)
            var top: Activity = start(intent)
            repeat((settleSeconds * 10).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val next = shadowOf(app).nextStartedActivity
                if (next?.component != null) top = start(next)
            }
            return top
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        fun printTexts(view: View, indent: String) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println(indent + view.javaClass.simpleName + ": " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
        }

        fun screenshot(activity: Activity): Bitmap {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
