// Stand-in for the listener set of the ExoPlayer copy bundled in an SDK (its events), as the merged-lambda classes implement them.
package util

import com.google.android.exoplayer2.util.FlagSet

interface ListenerSet {
    fun interface Event<T> {
        fun invoke(p1: T)
    }

    fun interface IterationFinishedEvent<T> {
        fun onIterationFinished(listener: T, flags: FlagSet)
    }
}
