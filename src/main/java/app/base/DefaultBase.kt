/*
 * An open subclass of BaseActivity that adds no members of its own.
 */
package app.base

open class DefaultBase : BaseActivity()
