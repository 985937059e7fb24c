package app.ads3

import app.ads.AdModels
import adunit.AdUnitUtils

/** 按优先级从高到低排序 */
internal class DescendingPriorityComparator<T> : Comparator<AdModels.AdRequestInfo?> {
    /**
     * Arguments are swapped to sort in descending order; a null element throws
     * NullPointerException.
     */
    override fun compare(p1: AdModels.AdRequestInfo?, p2: AdModels.AdRequestInfo?): Int {
        return AdUnitUtils.comparePriority(
            p2!!.priority,
            p1!!.priority
        )
    }
}
