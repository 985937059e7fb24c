package detect

import app.hls.StringPair
import app.link.FileUtils
import videotask.M3u8DownloadTask

/**
 * Orders a playlist's variants (resolution, URL) largest picture first.
 */
class VariantComparator(private val task: M3u8DownloadTask) : Comparator<StringPair> {
    override fun compare(o1: StringPair, o2: StringPair): Int {
        val r1 = FileUtils.parseResolution(o1.key)
        val r2 = FileUtils.parseResolution(o2.key)
        return compareValues(r2[0] * r2[1], r1[0] * r1[1])
    }
}
