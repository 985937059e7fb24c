/*
 * Routes several callback interfaces to a stored target and extra value, casting each to the type
 * the callback needs; kind matters only in invoke. The main path is the database function: it
 * fills a batch of stored events for a session up to the configured limit, first from the
 * session's own event type and then from the other types, loads all their metadata with one query
 * and rebuilds each record with that metadata attached. The remaining callbacks forward player
 * events, debugger activity creation, future completion and SDK start-up to the target.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.exoplayer2.a.a
import com.applovin.exoplayer2.listeners.u1192_2
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.g.a_2
import com.applovin.exoplayer2.l.p
import com.applovin.impl.mediation.debugger.ui.listeners.d
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.b
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.internal.u40a7_2
import githu.ab12.scroller.HTSuperScrollerLayout
import tv.danmaku.ijk.media.player.IMediaPlayer
import app.ads.max.MaxAdProvider
import concurrency.Controller
import listeners.ListenerList
import persistence.EventQuery
import persistence.StoredEventRecord
import playback.PlaybackListener
import results.ResultCallback
import scheduling.CacheFile
import synchronization.ActionHandler
import transport.Session
import types.EventType
import app.player.VideoPlayer

/**
 * Implements several callback interfaces in one class; [kind] selects the behaviour of the
 * callbacks that serve more than one purpose.
 */
class u41c4(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : ActionHandler.Action,
    IMediaPlayer.OnCompletionListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    p.a<Any?>,
    b.a,
    u40a7_2.u41c4,
    EventQuery.DatabaseFunction,
    ListenerList.Callback,
    IMediaPlayer.OnBufferingUpdateListener,
    AppLovinSdk.SdkInitializationListener,
    HTSuperScrollerLayout.OnSwipeScrollerListener {
    /**
     * Kind is ignored here; the extra must be an Iterable, and all of it is committed to the
     * target's event store.
     */
    override fun execute(): Any? {
        val cacheFile = target as CacheFile
        cacheFile.eventStore.commit(extra as Iterable<*>)
        return null
    }

    /**
     * Kinds 1 to 3 pass the same target and listener to different static helpers, with extra cast
     * to a different type in each; any other kind calls onStart before onEnd.
     */
    public override fun invoke(eventListener: Any?) {
        when (kind) {
            1 -> {
                a.㪵(
                    target as com.applovin.exoplayer2.a.b.a,
                    extra as ak,
                    eventListener as com.applovin.exoplayer2.a.b
                )
            }
            2 -> {
                a.ள(
                    target as com.applovin.exoplayer2.a.b.a,
                    extra as a_2,
                    eventListener as com.applovin.exoplayer2.a.b
                )
            }
            3 -> {
                a.ᓕ(
                    target as com.applovin.exoplayer2.a.b.a,
                    extra as Exception,
                    eventListener as com.applovin.exoplayer2.a.b
                )
            }
            else -> {
                val listener = eventListener as PlaybackListener
                listener.onStart()
                listener.onEnd()
            }
        }
    }

    /**
     * A null target means no listener is set and the update is dropped; the percentage is passed
     * on unchanged.
     */
    override fun onBufferingUpdate(player: IMediaPlayer?, percent: Int) {
        (target as VideoPlayer.OnBufferingUpdateListener?)?.onBufferingUpdate(percent)
    }

    override fun onActivityCreated(activity: Activity?) {

        val adUnit = target as com.applovin.impl.mediation.debugger.b.a.a
        val sdk = extra as n
        // The activity must be null or a MaxDebuggerAdUnitDetailActivity, otherwise the cast
        // throws.
        d.ϥ(adUnit, sdk, activity as MaxDebuggerAdUnitDetailActivity?)
    }

    override fun apply(database: Any?): Any {
        val query = target as EventQuery
        val session = extra as Session
        val db = database as SQLiteDatabase
        val config = query.config

        val missingEventIds = query.loadEvents(
            db,
            session,
            config.eventLimit()
        )
        // Types are visited in declaration order, skipping the session's own type, and the
        // shortfall is recomputed on each pass. With a limit of 10 and 7 events loaded, the next
        // type is asked for 3; if it supplies all 3, the shortfall reaches 0 and the loop stops
        // without further queries.
        for (type in EventType.values()) {
            if (type != session.eventType()) {
                val missingCount = config.eventLimit() - missingEventIds.size
                if (missingCount <= 0) {
                    break
                }

                // Fill the rest of the batch with events of the other types
                val additionalEventIds = query.loadEvents(db, session.withEventType(type), missingCount)
                missingEventIds.addAll(additionalEventIds)
            }
        }

        // Step 2: Read metadata for the selected events
        val selectedEventData: MutableMap<Long, MutableSet<EventQuery.Metadata>> = HashMap()
        // Ids are joined with commas and no trailing comma, so ids 4 and 9 give event_id IN (4,9).
        val metadataSql = StringBuilder("event_id IN (")
        for (k in missingEventIds.indices) {
            metadataSql.append(missingEventIds[k].id())
            if (k < missingEventIds.size - 1) metadataSql.append(',')
        }
        metadataSql.append(')')
        val cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            metadataSql.toString(),
            null,
            null,
            null,
            null
        )
        // Rows are handed to u1192_2 together with selectedEventData, and step 3 looks entries up
        // there by event id.
        EventQuery.withCursor(cursor,  u1192_2(selectedEventData, 3))
        // Step 3: Populate metadata for the selected events
        val iter= missingEventIds.listIterator()
        while (iter.hasNext()) {
            val eventRecord = iter.next()
            if (!selectedEventData.containsKey(eventRecord.id())) continue

            val eventBuilder = eventRecord.event().toBuilder()
            val metadata = selectedEventData[eventRecord.id()]!!
            for (pair in metadata) {
                eventBuilder.addMetadata(pair.name, pair.value)
            }
           // Only the event is rebuilt; the record keeps its id and session.
           val  event = StoredEventRecord(
                eventRecord.id(),
                eventRecord.session(), eventBuilder.build()
            )
            iter.set(event)
        }
        return missingEventIds
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // CallbackToFutureAdapter uses the value returned here as the future's debug tag.
        return CoroutineAdapterKt.䇄(
            target as Controller,
            extra,
            completer
        )
    }

    override fun onCompletion(player: IMediaPlayer?) {
        (target as VideoPlayer.OnCompletionListener?)?.onCompletion()
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        val provider = target as MaxAdProvider
        val callback = extra as ResultCallback
        // Only a call made while the provider is disabled marks it enabled and reports true; later
        // calls do nothing, and the configuration argument is never read.
        if (!provider.enabled) {
            provider.enabled = true
            callback.invoke(true)
            if (com.facebook.internal.u37d3_2.ᓕ) {
                Log.i("network_disk", "max init success ")
            }
        }

    }
}
