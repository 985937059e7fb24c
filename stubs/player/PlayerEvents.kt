// Stand-in for an SDK-internal player's listener.
package player

interface PlayerEvents {
    interface Listener {
        fun onLoadingChanged(isLoading: Boolean)
        fun onIsLoadingChanged(isLoading: Boolean)
        fun onDeviceInfoChanged(info: EventDatabase)
    }
}
