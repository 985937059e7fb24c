/*
 * Its result depends on kind. Kind 0 returns the "events" string set from the prefs store held in
 * AdCache.eventCache, or DefaultEvents.DEFAULT_EVENTS if that fails. Any other kind builds a
 * channel list from the database. It copies OpeAccountUploader.accountList, drops the accounts
 * whose userId matches a type-one row, and places one random leftover account among the paged
 * channels.
 */
package app.ads3

import com.vd.tebox.player.app.TheApplication
import app.entity.UserChannelEntity
import events.DefaultEvents
import app.prefs.PrefsStore
import app.usersync.OpeAccountUploader
import java.util.ArrayList
import java.util.concurrent.Callable

class HistoryTask(@JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                var result: Set<String> = DefaultEvents.DEFAULT_EVENTS
                try {
                    val prefs = AdCache.eventCache.value as PrefsStore
                    // The defaults go in as the fallback and are kept when the result is null, so
                    // any failure still returns them.
                    val stored = prefs.getStringSet("events", result)
                    if (stored != null) {
                        result = stored
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }

            else -> {
                val items: List<UserChannelEntity>
                // A missing database or DAO gives an empty list, never null.
                val db = TheApplication.AppAccess.getDatabase() ?: return ArrayList<UserChannelEntity>()
                val userDao = db.getDownloadDao()
                if (userDao == null) {
                    return ArrayList<UserChannelEntity>()
                }

                val channels = userDao.findPagedChannels()
                val persisted = userDao.findPagedTypeOne()

                // Working on a copy keeps the removals off the shared account list.
                val remaining = ArrayList(OpeAccountUploader.accountList)

                // Skip entries that are in the remove list.
                if (persisted.isNotEmpty()) {
                    for (entity in persisted) {
                        val name = entity.userId
                        var matched = false
                        // Each persisted row removes at most one account with its userId, so
                        // duplicate userIds in accountList can remain.
                        for (i in remaining.indices) {
                            if (remaining[i].userId == name) {
                                remaining.removeAt(i)
                                matched = true
                                break
                            }
                        }
                        if (matched && remaining.isEmpty()) {
                            break
                        }
                    }
                }

                var pick: UserChannelEntity? = null
                if (remaining.isNotEmpty()) {
                    pick = remaining.random()
                }

                // Insert the picked entry at index 2, or append it when the list is short.
                if (pick != null) {
                    val output = ArrayList(channels)
                    // With 5 channels the pick becomes the third item at index 2. With exactly 2
                    // channels the append also lands at index 2, and with 0 or 1 it goes at the
                    // end.
                    if (output.size > 2) {
                        output.add(2, pick)
                    } else {
                        output.add(pick)
                    }
                    items = output
                } else {
                    // When no account remains, the DAO's own list is returned rather than a copy.
                    items = channels
                }
                return items
            }
        }
    }
}
