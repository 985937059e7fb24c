package callbacks

import android.util.Log
import com.facebook.internal.u37d3_2
import io.reactivex.functions.Consumer

class LabelErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (u37d3_2.ᓕ) {
            Log.e("network_disk", "load user labels error " + error.message)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = LabelErrorConsumer()
    }
}
