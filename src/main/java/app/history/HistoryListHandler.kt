/*
 * Function object that takes a list of play history entities and hands it to the activity's
 * adapter through setItems with a true flag.
 */
package app.history

import com.vd.tebox.player.app.act.history.HistoryActivity
import kotlin.jvm.internal.Lambda
import app.entity.PlayHistoryEntity as PlayEntity

internal class HistoryListHandler(private val activity: HistoryActivity) : Lambda<Unit>(1), Function1<List<PlayEntity>, Unit> {
    override fun invoke(items: List<PlayEntity>) {
        this.activity.adapter.setItems(items, true)
    }
}
