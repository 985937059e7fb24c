/*
 * Runs one task chosen by an integer type code on a target object, both set at construction, in
 * the same pattern as DispatchRunnable. Cases 0 to 19 and 21 to 28 each cast target to their own
 * type. Type 20 has no case, so it runs the final branch like any other unmatched value. Case 18
 * scans the child views of an activity's root view and attaches click listeners to those with
 * short text. Case 22 builds a timing metric from four time points, with three consecutive
 * sub-intervals.
 */
package androidx.activity

import android.app.Activity
import android.media.MediaCodec
import androidx.core.widget.ContentLoadingProgressBar
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.exoplayer2.ui.d
import com.applovin.impl.adview.activity.callbacks.b
import com.applovin.impl.adview.activity.callbacks.e
import com.applovin.impl.adview.activity.callbacks.g
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.debugger.b_2
import com.applovin.impl.sdk.a.f
import com.applovin.impl.sdk.e.p
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.u
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.ads.controllers.a
import com.inmobi.media.j1
import com.inmobi.media.k0
import com.inmobi.media.`k0$c`
import com.inmobi.media.l8
import com.inmobi.media.p5
import kotlin.jvm.internal.u37d3_2
import perf.ProcessState
import results.AdCache
import timing.BaseActivity
import viewtracking.DownloadListAdapter
import viewtracking.ViewClickHandler
import viewtracking.ViewHierarchy

class TaskRunnable(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> ComponentDialog.䇄(target as ComponentDialog)
            1 -> (target as ContentLoadingProgressBar).show()
            // MediaCodec.start requires the codec to be configured already; otherwise it throws
            // IllegalStateException.
            2 -> (target as MediaCodec).start()
            3 -> d.䇄(target as d)
            4 -> b.ῇ(target as b)
            5 -> (target as e).tj()
            6 -> g.ѷ(target as g)
            7 -> com.applovin.impl.adview.b.ῇ(target as com.applovin.impl.adview.b)
            8 -> MessagingServiceImpl.䇄(target as AppLovinCommunicatorMessage)
            9 -> com.applovin.impl.mediation.d.e.䇄(target as com.applovin.impl.mediation.d.e)
            10 -> (target as b_2).showMediationDebugger()
            11 -> com.applovin.impl.sdk.a.b.㟓(target as com.applovin.impl.sdk.a.b)
            12 -> f.䇄(target as f)
            13 -> p.䇄(target as p)
            14 -> n.㟓(target as n)
            15 -> (target as com.applovin.impl.adview.d).stopLoading()
            16 -> com.applovin.impl.sdk.network.f.ϥ(target as com.applovin.impl.sdk.network.f)
            17 -> u.㾉(target as u.a)
            18 -> {
                val adapter = target as DownloadListAdapter
                val reference = adapter.activityReference
                try {
                    // The activity is read from the weak reference twice, and the scan goes ahead
                    // only if both the root view and the activity are non-null.
                    val rootView = u37d3_2.㔮(reference.get() as Activity?)
                    val activity = reference.get() as Activity?
                    if (rootView != null && activity != null) {
                        for (child in ViewHierarchy.getChildViews(rootView)) {
                            // Children for which ኹ returns true are skipped without reading their
                            // text.
                            if (com.facebook.internal.u37d3_2.ኹ(child)) {
                                continue
                            }
                            val text = ViewHierarchy.getTextOfView(child)
                            // Only text of 1 to 300 characters qualifies. Empty text is skipped,
                            // and so is a 301-character label.
                            if (text.length > 0 && text.length <= 300) {
                                ViewClickHandler.Companion.attachListener(child, rootView, activity.localClassName)
                            }
                        }
                    }
                } catch (e1: Exception) {
                    // Errors while scanning the views are ignored.
                }
            }
            19 -> (target as AdCache).onResult(null)
            21 -> {
                val tracker = target as SideSheetBehavior.u3e5_2
                // The ረ flag is cleared before the settling check, whichever branch follows.
                tracker.ረ = false
                val behavior = tracker.`this$0`
                val helper = behavior.㺆
                // While the helper is still settling, tracker.䇄 is called again with its own 䇄
                // value. Otherwise behavior.ረ runs only when behavior.ῇ equals 2.
                if (helper != null && helper.continueSettling(true)) {
                    tracker.䇄(tracker.䇄)
                } else if (behavior.ῇ == 2) {
                    behavior.ረ(tracker.䇄)
                }
            }
            22 -> {
                val trace = target as AppStartTrace
                val metric = TraceMetric.newBuilder()
                metric.setName("_as")
                // The main interval runs from trace.䇄() to trace.ൕ: its start is the wall time of
                // the first point and its length is the difference in clock time.
                metric.㺆(trace.䇄().wallTime)
                val appStart: BaseActivity = trace.䇄()
                val appEnd: BaseActivity = trace.ൕ
                metric.ᅬ(appEnd.clockTime - appStart.clockTime)
                // The three sub-intervals chain 䇄()→ᑘ, ᑘ→Ѥ and Ѥ→ൕ, so their lengths add up to the
                // main one. With clock times 100, 250, 400 and 1000, the main length is 900 and
                // the parts are 150, 150 and 600.
                val subtraces = ArrayList<TraceMetric>(3)
                val uiTrace = TraceMetric.newBuilder()
                uiTrace.setName("_astui")
                uiTrace.㺆(trace.䇄().wallTime)
                val uiStart: BaseActivity = trace.䇄()
                val uiEnd: BaseActivity = trace.ᑘ
                uiTrace.ᅬ(uiEnd.clockTime - uiStart.clockTime)
                subtraces.add(uiTrace.build())
                val firstDrawTrace = TraceMetric.newBuilder()
                firstDrawTrace.setName("_astfd")
                firstDrawTrace.㺆(trace.ᑘ.wallTime)
                val firstDrawStart: BaseActivity = trace.ᑘ
                val firstDrawEnd: BaseActivity = trace.Ѥ
                firstDrawTrace.ᅬ(firstDrawEnd.clockTime - firstDrawStart.clockTime)
                subtraces.add(firstDrawTrace.build())
                val initTrace = TraceMetric.newBuilder()
                initTrace.setName("_asti")
                initTrace.㺆(trace.Ѥ.wallTime)
                val initStart: BaseActivity = trace.Ѥ
                val initEnd: BaseActivity = trace.ൕ
                initTrace.ᅬ(initEnd.clockTime - initStart.clockTime)
                subtraces.add(initTrace.build())
                metric.ረ(subtraces)
                // The metric also receives the value returned by trace.எ.䇄().
                metric.ϥ(trace.எ.䇄())
                val traceMetric = metric.build()
                // The finished metric is handed to trace.㔮.ϥ together with
                // ProcessState.FOREGROUND_BACKGROUND.
                trace.㔮.ϥ(traceMetric, ProcessState.FOREGROUND_BACKGROUND)
            }
            23 -> a.d(target as a)
            24 -> com.inmobi.ads.controllers.d.㹨(target as com.inmobi.ads.controllers.d)
            25 -> com.inmobi.ads.controllers.e.㟓(target as com.inmobi.ads.controllers.e)
            26 -> j1.h(target as j1)
            // The target is cast to k0 but is handled by the nested `k0$c`.a.
            27 -> `k0$c`.a(target as k0)
            28 -> l8.ى(target as l8)
            else -> p5.d(target as p5)
        }
    }
}
