package app.base

/**
 * The model side of a Presenter.
 */
interface DataSource
