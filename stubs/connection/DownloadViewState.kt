// Stand-in for Firebase Messaging's pending intent with its result.
package connection

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

open class DownloadViewState {
    open class AdCache(@JvmField val intent: Intent) {
        @JvmField val resultSource = TaskCompletionSource<Void?>()
    }
}
