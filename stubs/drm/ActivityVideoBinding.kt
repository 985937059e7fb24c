// Stand-in for ExoPlayer's media DRM (as an SDK copy names it) and its provider.
package drm

import java.util.UUID

open class ActivityVideoBinding {
    fun interface Provider {
        fun acquireExoMediaDrm(uuid: UUID?): ActivityVideoBinding
    }
}
