package selector

/**
 * Holds which of its modes is current.
 */
class ModeSelector {
    var currentMode = 0
        private set

    fun setMode(mode: Int) {
        currentMode = mode
    }
}
