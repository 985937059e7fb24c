package app.filelist

import app.base.BaseView
import app.base.DataSource
import app.base.Presenter

abstract class BasePresenter : Presenter<NetDiskApi, NetDiskListView>() {
    /**
     * Index meaning is left to subclasses; PageLoader passes it as the page number.
     */
    abstract fun selectIndex(index: Int)

    open fun onShow() {}

    open fun loadData() {}

    open fun onHide() {}

    override fun detach() {}
}

/** The presenters of these pages read their view and model under these names. */
fun <V : BaseView> Presenter<*, V>.getView(): V? = view

val <M : DataSource> Presenter<M, *>.api: M?
    get() = dataSource
