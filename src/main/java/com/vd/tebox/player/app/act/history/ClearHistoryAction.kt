/*
 * Empties the history adapter's list, then calls deleteAll on the config DAO, skipping that call
 * if the database or DAO is null.
 */
package com.vd.tebox.player.app.act.history

import com.vd.tebox.player.app.TheApplication

internal class ClearHistoryAction(
    private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.adapter.setItems(null, true)
        TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteAll()
    }
}
