/*
 * Compares only the shorter side of each frame, so a portrait and a landscape video of the same
 * size compare as equal.
 */
package app.sniffer.dialog

import app.hls.VideoInfo
import kotlin.math.min

/**
 * 按分辨率降序排序，高分辨率在上
 */
class ResolutionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res1 = min((o1 as VideoInfo).width , (o1 as VideoInfo).height)
        val res2 = min((o2 as VideoInfo).width , (o2 as VideoInfo).height)
        // The arguments are swapped to get descending order: 1920x1080 (1080) sorts before
        // 1280x720 (720).
        return compareValues(res2, res1)
    }
}
