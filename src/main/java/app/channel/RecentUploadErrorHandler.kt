package app.channel

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * On a recent-upload failure, it clears the controller's loading flag and logs the error message
 * only while the referenced flag is true.
 */
class RecentUploadErrorHandler<T : Throwable>(private val viewModel: PagingController) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.loading = false
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.e("network_disk", "fetchRecentUpload failed ${t.message}")
        }
    }
}
