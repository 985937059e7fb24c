/*
 * Combines several child sources that play side by side into one source whose published timeline
 * is the first child's. Preparing starts every child. Each child refresh is checked against the
 * shared period count and stored, and once every child has reported, the first timeline is
 * published. createPeriod builds one child period per source for the same period index and wraps
 * them together, and releasePeriod unwraps them and returns each to its own source. Release resets
 * the refresh state so the source can be prepared again.
 */
package media.source

import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import app.core.u464_2
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import util.Util

/**
 * Merges multiple [media.source.PlayInfo]s. The sources are passed as constructor
 * arguments, and they will be merged in the order they are passed.
 *
 * All the sources should have the same number of periods. If this condition isn't being met, a
 * [MergingMediaSource.MergeException] will be thrown from [maybeThrowSourceInfoRefreshError].
 */
internal class MergingMediaSource : BaseMediaSource<Int> {
    /**
     * Exception thrown when a source doesn't have the same number of periods as the other sources.
     */
    class MergeException : IOException()

    private val sources: Array<out PlayInfo>
    private val placeholderTimeline: u464_2
    /**
     * Children whose timeline has not yet arrived; the merged timeline is published only when this
     * empties.
     */
    private val pendingSources: ArrayList<PlayInfo>
    /**
     * -1 means no child has reported yet; otherwise it is the period count every later child must
     * match.
     */
    private var periodCount: Int
    private val timelines: Array<Timeline?>
    /**
     * Indexed as [period][child] and allocated once, on the first accepted refresh; each entry is
     * subtracted from the start position handed to that child.
     */
    private var periodOffsets: Array<LongArray>
    /**
     * Once set, later refreshes are ignored and maybeThrowSourceInfoRefreshError rethrows it until
     * the source is released.
     */
    private var mergeError: MergeException? = null

    companion object {
        private val MEDIA_ITEM =
            MediaItem.Builder().apply { mediaId = "MergingMediaSource" }
                .build()
    }

    /** Creates a merging media source.  */
    constructor(vararg playInfos: PlayInfo) {
        sources=playInfos
        placeholderTimeline = u464_2()
        pendingSources = ArrayList<PlayInfo>(listOf(*playInfos))
        periodCount = -1
        timelines = arrayOfNulls<Timeline>(playInfos.size)
        periodOffsets = arrayOf<LongArray>()
        // These objects are built and discarded; only the argument checks have an effect.
        HashMap<Any, Any>()
        com.facebook.internal.u37d3_2.Ⰸ(8, "expectedKeys")
        com.facebook.internal.u37d3_2.Ⰸ(2, "expectedValuesPerKey")
        val keyMap = com.google.common.collect.u995_2<Any, Any>(8)
        val valueFactory = com.google.common.collect.ub8e_2<Any>(2)
        com.google.common.collect.u3834_2(keyMap, valueFactory)
    }

    @Throws(IOException::class)
    override fun maybeThrowSourceInfoRefreshError() {
        if (mergeError != null) {
            throw mergeError!!
        }
        super.maybeThrowSourceInfoRefreshError()
    }

    /**
     * Falls back to the fixed item only when the source was built with no children.
     */
    override val mediaItem: MediaItem
        get() = if (sources.size > 0) sources[0].mediaItem else MEDIA_ITEM

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        this.mediaTransferListener = mediaTransferListener
        sourceToken = Util.create(null)
        for (i in sources.indices) {
            prepareChildSource(/* id= */i, sources[i])
        }
    }

    override fun createPeriod(
        id: PlayInfo.PeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): CacheFile {
        val mediaPeriods = arrayOfNulls<CacheFile>(sources.size)
        // The index is looked up in the first child's timeline because that timeline is the
        // published one. All timelines must be stored, so periods can only be created after
        // publishing.
        val periodIndex = timelines[0]!!.getIndexOfPeriod(id.uid)
        for (i in mediaPeriods.indices) {
            val periodId = id.copyWithPeriodUid(
                timelines[i]!!.getUidOfPeriod(periodIndex)
            )
            mediaPeriods[i] =
                sources[i].createPeriod(periodId, allocator, startPositionUs - periodOffsets[periodIndex][i])
        }
        return NativeAdCallback(placeholderTimeline, periodOffsets[periodIndex], mediaPeriods)
    }

    override fun releasePeriod(mediaPeriod: CacheFile) {
        val mergingPeriod = mediaPeriod as NativeAdCallback
        for (i in sources.indices) {
            val period = mergingPeriod.periods!![i]
            // A merged period may hold wrapped children, so each is unwrapped before it goes back
            // to the source that created it.
            sources[i]
                .releasePeriod((if (period is NativeAdCallback.WrappedPeriod) period.mediaPeriod else period)!!)
        }
    }

    override fun releaseSourceInternal() {
        super.releaseSourceInternal()
        Arrays.fill(timelines, null)
        periodCount = -1
        mergeError = null
        pendingSources.clear()
        // Refilling the pending list makes a new preparation wait again for every child before
        // publishing.
        Collections.addAll<PlayInfo>(pendingSources, *sources)
    }

    override fun onChildSourceInfoRefreshed(
        id: Int,
        mediaSource: PlayInfo,
        timeline: Timeline
    ) {
        if (mergeError != null) {
            return
        }
        // If the first child reports 3 periods and a later one reports 2, mergeError is set and
        // that timeline is not stored. The pending list then never empties, and nothing is
        // published.
        if (periodCount == -1) {
            periodCount = timeline.periodCount
        } else if (timeline.periodCount != periodCount) {
            mergeError = MergeException()
            return
        }
        if (periodOffsets.size == 0) {
            periodOffsets = Array(periodCount) { LongArray(timelines.size) }
        }
        pendingSources.remove(mediaSource)
        timelines[id] = timeline
        if (pendingSources.isEmpty()) {
            refreshSourceInfo(timelines[0])
        }
    }

    override fun getMediaPeriodIdForChildMediaPeriodId(
        id: Int,
        mediaPeriodId: PlayInfo.PeriodId
    ): PlayInfo.PeriodId? {
        // Only the first child's period ids pass through unchanged; every other child's ids map to
        // null.
        return if (id == 0) mediaPeriodId else null
    }
}
