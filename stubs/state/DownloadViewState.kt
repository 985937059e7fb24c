// Stand-in for Firebase Messaging's pending completion.
package state

import com.google.android.gms.tasks.TaskCompletionSource

open class DownloadViewState {
    open class Callback {
        @JvmField val tcs = TaskCompletionSource<Void?>()
    }
}
