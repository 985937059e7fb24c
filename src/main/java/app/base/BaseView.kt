package app.base

/**
 * The view side of a Presenter.
 */
interface BaseView
