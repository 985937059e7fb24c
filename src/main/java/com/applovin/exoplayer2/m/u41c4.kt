/*
 * Routes many unrelated callback interfaces through one class. The interface method that is called
 * decides what `target` is cast to, and `kind` picks the branch inside invoke and onComplete. The
 * Firebase completion path reads remote-config keys into AppPrefs, SyncState, AdConfigLoader and
 * PurchaseHelper. The purchase path reports the newest purchased item, or asks again for
 * subscriptions when there is none. The file path parses a weights file into named tensors, builds
 * a Model from them and hands it to each slave model's file callback.
 */
package com.applovin.exoplayer2.m

import action.ActionHandler
import app.ads3.AdConfig
import app.ads3.AdConfigLoader
import ads.admob.RewardedAdAdapter
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.Display
import billing.PurchaseResultHandler
import billing.ProductFetcher
import billing.PurchaseHelper
import cache.CacheTask
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.a.u4387_2
import com.applovin.exoplayer2.listeners.CallbackDispatcher
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import download.PrivacySpaceSetPwdBinding
import drm.DrmEventListener
import events.DisabledEventSource
import events.EventHandler
import events.EventSource
import extractor.BinarySearchSeeker
import extractor.Extractor
import extractor.ExtractorsFactory
import extractor.StreamMetadata
import guard.SyncGuard
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import app.link.HostLinkResolver
import events.AdLoader2
import app.ads.max.MaxRewardedAdapter
import app.ml.MlModelDir
import model.Model
import model.ModelManager
import model.Tensor
import org.json.JSONArray
import org.json.JSONObject
import player.DownloadAdapterItem
import player.Format
import player.PlayerEvents
import app.prefs.AppPrefs
import com.android.billingclient.api.PurchasesResponseListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ads.listener.AppPaidValue
import source.DownloadListAdapter
import state.DownloadViewState
import state.StateCounter
import subtitle.DecoderFactory
import subtitle.ExtractorAdapter
import app.usersync.SyncState
import util.CallbackHost
import util.ControlsHelper

/**
 * `target` has no single type, and each override casts it to the type it expects, so calling a
 * method on an instance built for a different target throws ClassCastException.
 */
class u41c4(@JvmField val target: Any, @JvmField val kind: Int) : m.b.a, PrivacySpaceSetPwdBinding.Callback, ActionHandler.Callback, CallbackHost.Callback, BinarySearchSeeker.SeekTimestampConverter, SyncGuard.Section, ExtractorsFactory, com.google.android.exoplayer2.source.rtsp.u1228_2.u41c4, EventSource, OnCompleteListener<Void?>, OnPaidEventListener, MaxAdRevenueListener, PurchasesResponseListener {
    override fun execute(): Any? {
        return (target as CacheTask).run()
    }

    /**
     * Kind 3 forwards the media metadata read from the outer instance of the component listener,
     * and every other kind treats the listener as a DrmEventListener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                val componentListener = target as DownloadAdapterItem.ComponentListener
                (listener as PlayerEvents.Listener).onMediaMetadataChanged(componentListener.`this$0`.mediaMetadata)
            }
            else -> (listener as DrmEventListener).onDrmKeysRestored()
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val adapter = target as MaxRewardedAdapter
        // The revenue is multiplied by 1,000,000 and later truncated by toLong, so 0.0025 becomes
        // 2500 micros, labelled "USD" with precision 0.
        val revenueMicros = (ad.revenue * 1000000)
        val paidValue = AppPaidValue(revenueMicros.toLong(), "USD", 0)
        // When loadCallback is null the revenue is dropped without a report.
        val listener = adapter.loadCallback
        if (listener != null) {
            listener.onPaidEvent(paidValue)
        }
    }

    override fun onComplete(task: Task<Void?>) {
        when (kind) {
            // Kind 11 only completes the pending task and returns. All other kinds treat target as
            // FirebaseRemoteConfig.
            11 -> {
                val callback = target as DownloadViewState.Callback
                StateCounter.index
                callback.tcs.trySetResult(null)
                return
            }
            else -> {}
        }
        val remoteConfig = target as FirebaseRemoteConfig
        // A failed fetch only logs, and only when the debug flag is set, so every stored
        // preference keeps its earlier value.
        if (task.isSuccessful()) {
            if (com.facebook.internal.u37d3_2.ᓕ) {
                Log.e("network_disk", "firebase fetch success")
            }

            // Base64 flag 0 is the default alphabet, and a decode failure is caught, which leaves
            // remoteSrHost unchanged and skips HostLinkResolver.loadHosts().
            val config = remoteConfig.getString("link_share_and")
            if (config.isNotEmpty()) {
                try {
                    val decoded = Base64.decode(config, 0)
                    val shareLink = String(decoded, Charsets.UTF_8)
                    AppPrefs.remoteSrHost = shareLink
                    HostLinkResolver.loadHosts()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val config2 = remoteConfig.getString("ad_json_viva_and")
            if (config2.isNotEmpty()) {
                try {
                    val decoded = Base64.decode(config2, 0)
                    val adJson = String(decoded, Charsets.UTF_8)
                    // The raw JSON is stored before parsing, so it is persisted even when Gson
                    // rejects it, and AdConfigLoader.config is replaced only by a non-null parse
                    // result.
                    AppPrefs.adRemoteConfig = adJson
                    if (config2.isNotEmpty()) {
                        try {
                            val result = Gson().fromJson(adJson, AdConfig::class.java)
                            if (result != null) {
                                AdConfigLoader.config = result
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val compressionSwitch = remoteConfig.getLong("compression_switch_and")
            // Any nonzero value counts as on, so 2 and -1 both give true, and prefs are written
            // only when this differs from SyncState.loaded.
            val isSwitch = compressionSwitch != 0L
            if (isSwitch != SyncState.loaded) {
                SyncState.loaded = isSwitch
                AppPrefs.qualitySwitch = isSwitch
            }

            val update_window = remoteConfig.getLong("update_window_and")
            val update_link = remoteConfig.getString("update_link_and")
            try {
                // The long from remote config is narrowed with toInt before it is stored.
                AppPrefs.updateWindow = update_window.toInt()
                AppPrefs.updateLink = update_link
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val premiumpage_AB_and = remoteConfig.getString("premiumpage_AB_and")
            try {
                // The product-id string acts as a change marker. Only a new value clears
                // cachedState and starts a fresh queryVipProducts(null), so an unchanged value
                // costs no query.
                if (premiumpage_AB_and != AppPrefs.subProductIds) {
                    AppPrefs.subProductIds = premiumpage_AB_and
                    PurchaseHelper.cachedState.clear()
                    PurchaseHelper.queryVipProducts(null)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } else if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.e("network_disk", "firebase fetch failed")
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        m.䇄(target as m, display)
    }

    /**
     * Copies the three AdValue fields unchanged into an AppPaidValue, and does nothing when
     * paidListener is null.
     */
    override fun onPaidEvent(value: AdValue) {
        val adapter = target as RewardedAdAdapter
        val listener = adapter.paidListener
        if (listener != null) {
            val valueMicros = value.valueMicros
            val currencyCode = value.currencyCode
            val precisionType = value.precisionType
            listener.onPaidEvent(AppPaidValue(valueMicros, currencyCode, precisionType))
        }
    }

    /**
     * Converts microseconds to timeBase units, multiplying before dividing. For example, timeBase
     * 44,100 and 500,000 µs give 22,050, and the result is passed to ControlsHelper.clamp with
     * bounds 0 and duration - 1.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return ControlsHelper.clamp(timeUs * metadata.timeBase / 1000000L, 0L, metadata.duration - 1L)
    }

    /**
     * The uri and response headers are ignored, so every source gets the same single-extractor
     * array.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val fetcher = target as ProductFetcher
        // Only response code 0 is handled, and any other code ends the call without a report or a
        // retry.
        if (billingResult.responseCode == 0) {
            val filteredPurchases = ArrayList<Purchase>()
            for (element in purchases) {
                // purchaseState 1 keeps only purchased items and drops pending or unknown ones.
                if (element.purchaseState == 1) {
                    filteredPurchases.add(element)
                }
            }
            // The newest purchase wins. With purchase times 100 and 200, only the one at 200 is
            // reported.
            val lastPurchase = filteredPurchases.maxByOrNull { it.purchaseTime }
            if (lastPurchase != null) {
                PurchaseHelper.reportPurchase(lastPurchase, PurchaseResultHandler(fetcher))
            } else {
                // With no purchased item found, a second query for "subs" is issued with a
                // callback built from the fetcher and 14.
                val callback = u4387_2(fetcher, 14)
                fetcher.manager.billingClient.queryPurchasesAsync("subs", callback)
            }
        }
    }

    /**
     * Returns exactly one extractor. It wraps a decoder from DecoderFactory.DEFAULT when that
     * factory supports the format, and otherwise it is a DownloadListAdapter.Fallback.
     */
    fun createExtractors(): Array<Extractor> {
        val format = target as Format
        val factory = DecoderFactory.DEFAULT
        return arrayOf<Extractor>(
            if (factory.supportsFormat(format)) ExtractorAdapter(factory.createDecoder(format), format)
            else DownloadListAdapter.Fallback(format)
        )
    }

    override fun register(handler: EventHandler) {
        val loader = target as AdLoader2
        // The kind check and the registration run under the loader's monitor as one step. A
        // handler registered while kind is a DisabledEventSource is also kept in loader.list, and
        // it is passed to loader.kind.register in both cases.
        synchronized(loader) {
            if (loader.kind is DisabledEventSource) {
                loader.list.add(handler)
            }

            loader.kind.register(handler)
        }
    }

    override fun onFileReceived(file: File) {
        val slaves = target as List<*>
        Model.nameMapping
        // Layout: 4-byte little-endian header length, a JSON header mapping names to shapes, then float data.
        val parsedWeights = try {
            val stream: InputStream = FileInputStream(file)
            // The whole file is read into one array sized by available(), and any I/O or JSON
            // exception below makes the parse result null.
            val available = stream.available()
            val dataInputStream = DataInputStream(stream)
            val bytes = ByteArray(available)
            dataInputStream.readFully(bytes)
            dataInputStream.close()
            if (available >= 4) {
                val wrap = ByteBuffer.wrap(bytes, 0, 4)
                wrap.order(ByteOrder.LITTLE_ENDIAN)
                val readInt = wrap.getInt()
                // The tensor data starts right after the header. A header length of 20 puts the
                // first float at byte 24 and needs at least 24 bytes in the file.
                val totalLength = readInt + 4
                if (available >= totalLength) {
                    val inputStringKey = String(bytes, 4, readInt, Charsets.UTF_8)
                    val json = JSONObject(inputStringKey)
                    val keyNames: JSONArray = json.names()
                    val inputStringKeyLength = keyNames.length()
                    val keysArray = arrayOfNulls<String>(inputStringKeyLength)
                    for (i in 0 until inputStringKeyLength) {
                        keysArray[i] = keyNames.getString(i)
                    }
                    // Keys are sorted so the float blocks are consumed in name order. With "a" of
                    // shape [4] and "b" of shape [2,3], "a" takes 16 bytes from the data start and
                    // "b" takes the next 24.
                    if (inputStringKeyLength > 1) {
                        Arrays.sort(keysArray)
                    }
                    var bytesRead = totalLength
                    val keys = HashMap<String, Any>()
                    var truncated = false
                    for (element in keysArray) {
                        element ?: continue
                        val list = json.getJSONArray(element)
                        val listSize = IntArray(list.length())
                        // The element count is the product of the shape's dimensions, so [2,3]
                        // gives 6 floats, or 24 bytes, and an empty shape gives 1.
                        var listTotalSize = 1
                        for (i3 in listSize.indices) {
                            listSize[i3] = list.getInt(i3)
                            listTotalSize *= listSize[i3]
                        }
                        val floatBytesSize = listTotalSize * 4
                        val end = bytesRead + floatBytesSize
                        // One block that runs past the end discards every tensor, so the result is
                        // null rather than a partial map.
                        if (end > available) {
                            truncated = true
                            break
                        }
                        val floatBuffer = ByteBuffer.wrap(bytes, bytesRead, floatBytesSize).apply { order(ByteOrder.LITTLE_ENDIAN) }
                        val tensor = Tensor(listSize)
                        // Copies listTotalSize little-endian floats from this block into
                        // tensor.values, and the next block then starts at end.
                        floatBuffer.asFloatBuffer().get(tensor.values, 0, listTotalSize)
                        keys[element] = tensor
                        bytesRead = end
                    }
                    if (truncated) null else keys
                } else null
            } else null
        } catch (e: Exception) {
            null
        }

        // Keys absent from Model.nameMapping keep their name, and a key mapped to null discards
        // the whole map. Two keys that map to the same name leave only the one iterated last in
        // the HashMap.
        val receiverKeys = if (parsedWeights != null) {
            val alteredKeys = HashMap<String, Any>()
            val nameMapping = Model.nameMapping
            var missingName = false
            for ((key, value) in parsedWeights) {
                var name = key
                if (nameMapping.containsKey(key)) {
                    val mapped = nameMapping[key] as String?
                    if (mapped == null) {
                        missingName = true
                        break
                    }
                    name = mapped
                }
                alteredKeys.put(name, value)
            }
            if (missingName) null else alteredKeys
        } else null
        // A Model constructor exception yields null, and then no slave callback runs.
        val model = try {
            if (receiverKeys != null) Model(receiverKeys) else null
        } catch (e: Exception) {
            null
        }

        if (model != null) {
            // Each slave gets its own CallbackDispatcher built with kind 4, the slave and the same
            // model. A slave with a URL whose file is not yet in MlModelDir is downloaded first.
            // In all other cases the dispatcher is called at once, even when the file does not
            // exist.
            for (element in slaves) {
                val item = element as ModelManager.SlaveModel
                val fileName = android.support.v4.media.u3497_2.ῇ(StringBuilder().append(item.name).append('_'), item.id, "_rule")
                val callback = CallbackDispatcher(4, item, model)
                val result = File(MlModelDir.dir(), fileName)
                val url = item.url
                if (url != null && !result.exists()) {
                    PrivacySpaceSetPwdBinding(url, result, callback).execute()
                } else callback.onFileReceived(result)
            }
        }
    }
}
