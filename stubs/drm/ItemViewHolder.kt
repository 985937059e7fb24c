// Stand-in for ExoPlayer's placeholder media DRM (as an SDK copy names it).
package drm

open class ItemViewHolder : ActivityVideoBinding()
