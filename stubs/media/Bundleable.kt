// Stand-in for the ExoPlayer copy bundled in an SDK (an ExoPlayer 2.15-era API with keyForField bundle keys): a bundleable value and its creator.
package media

import android.os.Bundle

interface Bundleable {
    fun interface Creator<T> {
        fun fromBundle(bundle: Bundle): T
    }

    companion object {
        /** The bundle key of a field: its index in base 36. */
        @JvmStatic fun key(field: Int): String = Integer.toString(field, 36)
    }
}
