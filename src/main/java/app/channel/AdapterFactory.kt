/*
 * Supplies a new, empty ChannelVideoAdapter on each invocation, as a Function0.
 */
package app.channel

object AdapterFactory : Function0<ChannelVideoAdapter> {
    override fun invoke(): ChannelVideoAdapter = ChannelVideoAdapter()
}
