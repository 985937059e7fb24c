/*
 * Passes each PixelCopy result, with the stored holder and source, to x9.a.
 */
package app.dispatch

import android.view.PixelCopy
import com.inmobi.media.x9
import kotlin.jvm.internal.u15de_2

class PixelCopyListener(val holder: u15de_2, val source: x9) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        x9.a(holder, source, result)
    }
}
