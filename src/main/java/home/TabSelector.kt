package home

/**
 * A row of tabs: a click reports the tab to onItemClick, then select marks it.
 */
class TabSelector {
    var onItemClick: ((Int) -> Unit)? = null
    var selected = -1
        private set

    fun select(index: Int) {
        selected = index
    }
}
