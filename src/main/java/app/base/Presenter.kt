package app.base

/**
 * Holds the model and the view between attach and detach.
 */
abstract class Presenter<M : DataSource, V : BaseView> {
    var dataSource: M? = null
    var view: V? = null

    @Suppress("UNCHECKED_CAST")
    fun attach(dataSource: DataSource?, view: BaseView?) {
        this.dataSource = dataSource as M?
        this.view = view as V?
    }

    /**
     * Called when the owner is destroyed; the model and view are dropped afterwards.
     */
    abstract fun detach()

    fun release() {
        detach()
        dataSource = null
        view = null
    }
}
