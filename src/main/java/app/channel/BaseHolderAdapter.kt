package app.channel

import app.base.BaseAdapter
import app.base.DataSource

/**
 * Subclasses of this DataSource adapter must refresh their items when asked.
 */
abstract class BaseHolderAdapter : BaseAdapter<DataSource, ContentView>() {
    abstract fun refreshItems()
}
