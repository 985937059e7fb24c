/*
 * Chooses one of six orderings by 㹨 and casts both arguments to the type that case handles. Values
 * 0 to 4 each pick a case, and any other value orders score entries.
 */
package com.applovin.exoplayer2.j

import cache.DownloadListAdapter
import java.util.Comparator
import media.MediaFileItem
import restrict.GestureHelper
import scoring.ScoreList
import sorting.ItemList

class u1228_2(@JvmField val 㹨: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (㹨) {
            0 -> c.䇄(a as Int, b as Int)

            1 -> {
                val aa = a as GestureHelper
                val bb = b as GestureHelper
                // Uses the elements' own natural order.
                aa.compareTo(bb)
            }

            2 -> {
                val aa = a as MediaFileItem
                val bb = b as MediaFileItem
                compareValues(aa.sortKey, bb.sortKey)
            }

            3 -> {
                val aa = a as DownloadListAdapter
                val bb = b as DownloadListAdapter
                // Lower rank sorts first.
                compareValues(aa.rank, bb.rank)
            }

            4 -> {
                val aa = a as ItemList.Item
                val bb = b as ItemList.Item
                ItemList.Item.compareValues(aa, bb)
            }

            else -> {
                val ea = a as ScoreList.Entry
                val eb = b as ScoreList.Entry
                // Scores sort in ascending order, so the lowest score comes first.
                compareValues(ea.score, eb.score)
            }
        }
    }
}
