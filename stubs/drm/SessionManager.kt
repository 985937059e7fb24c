// Stand-in for ExoPlayer's DRM session manager, as an SDK copy names it (acquiring a reference's session).
package drm

import android.os.Looper
import player.ControlsHelper

open class SessionManager {
    @JvmField var prepareCount = 0
    @JvmField var playbackLooper: Looper? = null
    @JvmField val references: MutableSet<Any?> = HashSet()

    open fun acquireSession(looper: Looper, eventDispatcher: Any?, format: ControlsHelper, shouldReleasePreacquired: Boolean): Any? = null

    open class SessionReference(@JvmField val manager: SessionManager) {
        @JvmField var released = false
        @JvmField var session: Any? = null
        @JvmField var eventDispatcher: Any? = null
    }
}
