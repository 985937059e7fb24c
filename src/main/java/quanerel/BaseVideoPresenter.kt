package quanerel

import app.base.DataSource
import app.base.Presenter

/**
 * A presenter that (re)loads its list of records into an ItemsView.
 */
abstract class BaseVideoPresenter : Presenter<DataSource, ItemsView>() {
    abstract fun loadItems()

    override fun detach() {}
}
