// Stand-in for ExoPlayer's framework media DRM (as an SDK copy names it).
package drm

import java.util.UUID

open class DialogFileDeleteBinding(@JvmField val uuid: UUID?) : ActivityVideoBinding()
