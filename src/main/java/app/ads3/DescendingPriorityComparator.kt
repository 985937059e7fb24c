/*
 * Orders ad requests by priority, highest first; a null element throws NullPointerException.
 */
package app.ads3

import app.ads.AdRequestInfo

/** 按优先级从高到低排序 */
internal class DescendingPriorityComparator<T> : Comparator<AdRequestInfo?> {
    override fun compare(p1: AdRequestInfo?, p2: AdRequestInfo?): Int {
        return Integer.compare(
            p2!!.priority,
            p1!!.priority
        )
    }
}
