package app.channel

import io.reactivex.functions.Consumer
import com.vd.tebox.player.app.act.channel.UserChannelActivity

class ChannelListObserver<T>(private val activity: UserChannelActivity) : Consumer<T> {
    override fun accept(t: T) {
        // Unchecked: a wrong element type fails only when an element is used.
        val list = t as List<ChannelItem>
        val adapter = activity.adapterLazy.value as ChannelAdapter
        adapter.update(list, true)
    }
}
