/*
 * Singleton Boolean callback that ignores its argument, for callers that require an action.
 */
package app.filelist

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
