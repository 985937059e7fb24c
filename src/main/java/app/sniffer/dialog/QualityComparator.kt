/*
 * Orders VideoInfo items by the shorter side of the frame, largest first; an element of any other
 * type makes the cast throw.
 */
package app.sniffer.dialog

import app.hls.VideoInfo
import kotlin.math.min

class QualityComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val quality1 = min((o1 as VideoInfo).width , (o1 as VideoInfo).height)
        val quality2 = min((o2 as VideoInfo).width , (o2 as VideoInfo).height)
        return compareValues(quality2, quality1)
    }
}
