// Stand-in for ExoPlayer's unsupported-DRM exception (as an SDK copy names it).
package drm

open class AdShowCallback(cause: Exception) : Exception(cause)
