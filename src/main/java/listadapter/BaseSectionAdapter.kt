package listadapter

import app.base.BaseView
import app.base.DataSource
import app.base.Presenter

/**
 * Base of the presenter of a share folder's page; onDetach runs when the page lets it go.
 */
abstract class BaseSectionAdapter<M : DataSource, V : BaseView> : Presenter<M, V>() {
    abstract fun onDetach()

    override fun detach() = onDetach()
}
