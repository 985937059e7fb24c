/*
 * Handles a failed recommend request. It clears the SubtitleSearchState loading flag and logs the
 * error message only while the ᓕ flag is set.
 */
package app.player.playlist

import android.util.Log
import io.reactivex.functions.Consumer

class RecommendErrorHandler(val owner: SubtitleSearchState) : Consumer<Any?> {

    override fun accept(it: Any?) {
        // The cast throws ClassCastException for any value that isn't a Throwable.
        it as Throwable
        owner.loading = false
        val msg = "recommend err ${it.message}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.e("network_disk", msg)
        }
    }
}
