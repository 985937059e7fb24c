/*
 * Takes each emitted value as a list of user channel entities and hands it to the activity's
 * landAdapter through setItems.
 */
package app.channel

import io.reactivex.functions.Consumer
import app.entity.UserChannelEntity
import com.vd.tebox.player.app.act.channel.UserChannelActivity

class ChannelListObserver<T>(private val activity: UserChannelActivity) : Consumer<T> {
    override fun accept(t: T) {
        val list = t as List<UserChannelEntity>
        val adapter = activity.landAdapter
        adapter.setItems(list, true)
    }
}
