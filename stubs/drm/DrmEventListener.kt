// Stand-in for an SDK-internal DRM event listener.
package drm

interface DrmEventListener {
    fun onDrmKeysRestored()
}
