package widget

/**
 * Holds which page is shown.
 */
class PageSwitcher {
    var page = 0
        private set

    fun switchTo(index: Int) {
        page = index
    }
}
