/*
 * View contract that adds a refresh call to BaseView.
 */
package app.channel

import app.base.BaseView

interface ContentView : BaseView {
    fun refresh()
}
