package app.filelist

abstract class BasePresenter : base.Presenter<NetDiskApi, NetDiskListView>() {
    /**
     * Index meaning is left to subclasses; PageLoader passes it as the page number.
     */
    abstract fun selectIndex(index: Int)
}
