package app.channel

import android.util.Log
import app.util.Consumer2

class RecentUploadErrorHandler<T : Throwable>(private val viewModel: PagingController) : Consumer2<T> {
    override fun accept(t: T) {
        // Loading is cleared on every failure; only the log depends on the flag.
        viewModel.loading = false
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.e("network_disk", "fetchRecentUpload failed ${t.message}")
        }
    }
}
