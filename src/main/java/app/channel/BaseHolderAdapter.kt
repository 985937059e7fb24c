/*
 * Abstract Presenter over a DataSource and a ContentView; each subclass must supply refreshItems.
 */
package app.channel

import app.base.Presenter
import app.base.DataSource

abstract class BaseHolderAdapter : Presenter<DataSource, ContentView>() {
    abstract fun refreshItems()
}
