/*
 * Creates a fresh ChannelVideoAdapter on each call, just as AdapterFactory does.
 */
package app.channel

object ListFactory : Function0<ChannelVideoAdapter> {
    override fun invoke(): ChannelVideoAdapter = ChannelVideoAdapter()
}
