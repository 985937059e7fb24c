package app.channel

import base.AdItem

interface ContentView : AdItem {
    /**
     * Adds a reload hook on top of the AdItem contract.
     */
    fun refresh()
}
