/*
 * Picks one of several orderings by the 㹨 value given at construction, so one class serves as the
 * comparator for many unrelated element types. Each call casts both arguments to the type its case
 * expects, so a value of the wrong type throws ClassCastException. Values 0 to 6 select a case,
 * and any other value falls through to file-name ordering.
 */
package com.applovin.exoplayer2.g.f

import cache.CacheEntry
import com.applovin.exoplayer2.v
import gestures.GestureHelper
import java.io.File
import java.util.Comparator
import media.MediaFileItem
import sorting.ItemList
import storage.AdCache
import timing.TimedEntry

class u41c4(@JvmField val 㹨: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (㹨) {
            0 -> c.a.䇄(a as c.a, b as c.a)

            1 -> com.applovin.exoplayer2.j.b.䇄(a as v, b as v)

            2 -> {
                val aa = a as TimedEntry
                val bb = b as TimedEntry
                // Entries without a timestamp come first, the rest newest first
                val aTime = aa.timestamp ?: return if (bb.timestamp == null) 0 else -1
                val bTime = bb.timestamp ?: return 1
                // The comparison is reversed: with a stamped 5 and b stamped 9, neither earlier
                // branch matches, so the result is 1 and b sorts first.
                when {
                    bTime < aTime -> -1
                    bTime == aTime -> 0
                    else -> 1
                }
            }

            3 -> {
                val aa = a as MediaFileItem
                val bb = b as MediaFileItem
                compareValues(aa.sortKey, bb.sortKey)
            }

            4 -> {
                val aa = a as GestureHelper.Entry
                val bb = b as GestureHelper.Entry
                // The arguments are swapped, so a higher rank sorts first.
                compareValues(bb.rank, aa.rank)
            }

            5 -> {
                val aa = a as CacheEntry.Entry
                val bb = b as CacheEntry.Entry
                // Unlike the previous case, this one is ascending, so a lower rank sorts first.
                compareValues(aa.entry.rank, bb.entry.rank)
            }

            6 -> {
                val aa = a as ItemList.Item
                val bb = b as ItemList.Item
                ItemList.Item.compareItems(aa, bb)
            }

            else -> {
                val f1 = a as File
                val f2 = b as File
                // Files are ordered by the prefix of their names
                val prefixLength = AdCache.prefixLength
                // Each name must be at least prefixLength characters long, or substring throws.
                // Names that share the prefix compare equal whatever follows it.
                val keyA = f1.name.substring(0, prefixLength)
                val keyB = f2.name.substring(0, prefixLength)
                compareValues(keyA, keyB)
            }
        }
    }
}
