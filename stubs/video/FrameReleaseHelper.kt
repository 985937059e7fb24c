// Stand-in for the video frame release helper of the ExoPlayer copy bundled in an SDK (its display listener and vsync timing).
package video

import android.view.Display

open class FrameReleaseHelper {
    @JvmField var vsyncDurationNs = 0L
    @JvmField var vsyncOffsetNs = 0L

    interface DisplayHelper {
        fun interface Listener {
            fun onDefaultDisplayChanged(display: Display?)
        }
    }
}
