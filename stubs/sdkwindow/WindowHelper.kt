// Stand-in for an ad SDK's window helper and its dialog display, which the SDK kinds (else branches)
// of app/dispatch/LayoutDispatcher and ViewDispatcher name; nothing in the app constructs those kinds.
package sdkwindow

class WindowHelper(@JvmField val activity: Any, @JvmField val adConfig: Config) {
    class Config {
        fun apply() {}
    }

    companion object {
        fun reset() {}
    }
}

object DialogShower {
    fun show(target: Any, method: String) {}
}
