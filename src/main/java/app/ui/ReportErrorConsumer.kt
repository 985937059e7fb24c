/*
 * Handles a failed report submission: the item is cast to Throwable, the submitting flag is
 * cleared, a network error toast shows, the message is logged only when u37d3_2.ᓕ is true, and
 * loading is hidden.
 */
package app.ui

import android.util.Log
import app.link.ToastHelper
import io.reactivex.functions.Consumer
import com.facebook.internal.u37d3_2
import com.vd.tebox.player.app.act.ReportActivity
import iplayer.link.mdisk.terabox.com.R

class ReportErrorConsumer<T>(val owner: ReportActivity) : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        owner.isSubmitting = false
        ToastHelper.showError(R.string.t_network_error)
        val msg = "violate report filed -> ${error.message}"
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", msg)
        }
        owner.hideLoading()
    }
}
