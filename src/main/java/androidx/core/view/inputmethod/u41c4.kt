/*
 * Routes several unrelated callback interfaces to one stored target, which each callback casts to
 * the type it expects, so a target of the wrong type fails with ClassCastException only when that
 * callback fires. The kind value matters only in execute and invoke, where it picks the branch.
 * Results come back through return values or calls on the target: a processed task result, a
 * registration string or an IOException, whether a view took committed content, or an empty
 * completed task after an auth header is set.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.c.i
import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.k
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.facebook.login.u1f41_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.ads.max.MaxInterstitialAdapter
import billing.BillingManager
import callbacks.Operation
import app.tasks3.TokenInfo
import listeners.ListenerList
import persistence.StoreTask
import playback.PlaybackListener
import player.DownloadAdapterItem
import player.EventDatabase
import player.GuideBinding
import player.PlayerEvents
import app.ads.listener.AppPaidValue
import scheduling.CacheFile
import scheduling.RecordSyncer
import synchronization.ActionHandler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URLConnection

/**
 * Implements several callback interfaces in one class; [kind] selects the behaviour of the
 * callbacks that serve more than one purpose.
 */
class u41c4(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : u1f41_2.u3e5_2,
    ActionHandler.Action,
    ListenerList.Callback,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    i.a<i?>,
    MaxAdRevenueListener,
    Operation,
    InputConnectionCompat.OnCommitContentListener {
    /**
     * Kind 3 returns whatever the task's process call yields; kind 4 and the default branch return
     * null.
     */
    override fun execute(): Any? {
        when (kind) {
            3 -> {
                return (target as StoreTask).process()
            }
            4 -> {
                (target as CacheFile).stats.reset()
                return null
            }
            else -> {
                // Every kind other than 3 and 4, for example 0 or 5, lands here, and each active
                // session is scheduled once with the argument 1.
                val recordSyncer = target as RecordSyncer
                for (session in recordSyncer.store.activeSessions()) {
                    recordSyncer.scheduler.schedule(session, 1)
                }
                return null
            }
        }
    }

    override fun releaseOutputBuffer(buffer: i?) {
        c_2.䇄(target as c_2, buffer as k?)
    }

    /**
     * Kind 6 reports the same isLoading value through both loading callbacks, kind 7 passes the
     * database itself as the device info, and any other kind treats the listener as a
     * PlaybackListener.
     */
    override fun invoke(listener: Any?) {
        when(kind){
            6 -> {
                val loading = DownloadAdapterItem.viewType
                val activity = target as GuideBinding
                val report = listener as PlayerEvents.Listener
                report.onLoadingChanged(activity.isLoading)
                report.onIsLoadingChanged(activity.isLoading)
            }
            7 -> {
                val eventDatabase = target as EventDatabase
                (listener as PlayerEvents.Listener).onDeviceInfoChanged(eventDatabase)
            }
            else ->{
                (listener as PlaybackListener).onEvent()
            }
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val adapter = target as MaxInterstitialAdapter
        // the revenue is passed on in millionths of a US dollar
       val value=  (ad.revenue).times(1000000)
        // For a revenue of 0.0025 the value is 2500.0 and toLong gives 2500, so any fraction of a
        // millionth is dropped; with no load callback set, the event goes nowhere.
        val appPaidValue=AppPaidValue(value.toLong(),"USD",0)
        adapter.loadCallback?.onPaidEvent(appPaidValue)

    }

    override fun  onCommitContent(compat: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        // Asks for read access first when the editor grants it, then hands the content to the view.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                compat.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }
        val clip = ClipData(compat.description, ClipData.Item(compat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(compat.linkUri).setExtras(bundle).build()
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(target as View, payload) == null

    }

    /**
     * Fields are checked in the order registration_id, unregistered, error. A bundle whose error
     * is RST throws INSTANCE_ID_RESET, other error text becomes the exception message, and a
     * bundle with none of the three is logged and reported as SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Every purchase goes to the billing manager whatever the billing result says; an empty list
     * does nothing.
     */
    override fun ረ(billingResult: BillingResult, purchases: MutableList<Purchase>) {
          val billingManager = target as BillingManager
            purchases.forEach {
                billingManager.handlePurchase(it)
        }
    }

    override fun then(result: Any?): Task<Any?> {
        val connection: URLConnection = target as HttpURLConnection
        val tokenInfo = result as TokenInfo
        val codes = com.google.firebase.remoteconfig.internal.u3f89_2.ὁ
        // URLConnection rejects request properties once connected, so this continuation must run
        // before the connection opens; the completed null task then lets the chain go on.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenInfo.getToken())
        return Tasks.forResult(null)
    }
}
