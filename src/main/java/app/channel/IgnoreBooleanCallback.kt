/*
 * A shared (Boolean) -> Unit callback that delegates to an empty lambda, ignoring its argument.
 */
package app.channel

object IgnoreBooleanCallback : (Boolean) -> Unit by ({})
