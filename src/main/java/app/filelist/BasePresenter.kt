package app.filelist

import app.base.Presenter

abstract class BasePresenter : Presenter<NetDiskApi, NetDiskListView>() {
    /**
     * Index meaning is left to subclasses; PageLoader passes it as the page number.
     */
    abstract fun selectIndex(index: Int)
}
