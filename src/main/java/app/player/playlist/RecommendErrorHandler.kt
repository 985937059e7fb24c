package app.player.playlist

import android.util.Log
import app.rx.Consumer2

class RecommendErrorHandler<T>(val owner: SubtitleSearchState) : Consumer2 {

    /**
     * The argument must be a Throwable. Failure only clears the loading flag and logs.
     */
    override fun accept(it: Any?) {
        it as Throwable
        owner.loading = false
        val msg = "recommend err ${it.message}"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.e("network_disk", msg)
        }
    }
}
