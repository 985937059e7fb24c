/*
 * Groups small adapters for several callback interfaces with a companion of static helpers.
 * Billing responses go from onProductDetailsResponse into collectProductDetails, which merges new
 * products into the shared PurchaseHelper.purchases list. parse turns one JSON thread object into
 * a ThreadInfo. The other overrides derive a cache key from a DataSpec, report the app's minimum
 * SDK, or drive an EndBundle through three lifecycle calls in a fixed order. Many companion
 * helpers only concatenate strings or map small integer codes to names, and these return the text
 * "null" for codes they don't know.
 */
package android.support.v4.media

import analytics.EndBundle
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.support.v4.media.MediaHelpers.Companion.concat5
import android.util.JsonReader
import androidx.recyclerview.widget.RecyclerView
import billing.PurchaseHelper
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.chartboost.sdk.impl.d7
import com.inmobi.ads.controllers.a
import com.inmobi.media.c5
import com.mbridge.msdk.c.e
import com.mbridge.msdk.c.f
import com.mbridge.msdk.foundation.controller.b
import events.CallbackHost
import flags.FlagStore
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import platform.VersionComponent
import providers.DefaultServiceProvider
import reportdata.FixedList
import reportdata.ThreadInfo
import reports.FieldParser
import reports.ReportJson
import services.ServiceProvider
import com.google.android.exoplayer2.upstream.DataSpec

/**
 * The class holds no fields, so every override works only from its arguments and from static state
 * such as PurchaseHelper.
 */
class AppUtils() : VersionComponent.VersionExtractor, ReportJson.ObjectParser,
    CallbackHost.Callback, CacheKeyFactory, com.vungle.ads.internal.util.u37d3_2.u41c4, ProductDetailsResponseListener {
    constructor(state: EndBundle.State?, name: String?, start: Long, end: Long) : this()

    /**
     * The incoming list is copied into a new ArrayList before merging, so collectProductDetails
     * never holds the caller's list.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        collectProductDetails(billingResult, ArrayList(productDetailsList))
    }

    /**
     * Reads one JSON object with the keys frames, name and importance in any order. Any other key
     * is passed over with skipValue, so extra fields are tolerated.
     */
    override fun parse(reader: JsonReader): Any {
        val encoder = ReportJson.encoder
        var symbol: String? = null
        var height: Int? = null
        var namespace: FixedList? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (key) {
                "frames" -> namespace = ReportJson.parseArray(reader, FieldParser(1))
                "name" -> {
                    symbol = reader.nextString()
                    if (symbol == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "importance" -> height = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Every absent property is named in one message instead of failing at the first. For
        // example, an object holding only frames gives "Missing required properties: name
        // importance".
        var missing = ""
        if (symbol == null) {
            missing += " name"
        }
        if (height == null) {
            missing += " importance"
        }
        if (namespace == null) {
            missing = missing.concat5(" frames")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // These non-null assertions cannot fail, because the check above throws whenever any field
        // is still null.
        return ThreadInfo(symbol!!, height!!, namespace!!)
    }

    /**
     * The cast throws ClassCastException for anything that isn't an EndBundle. onPrepared,
     * onUpdated and onCompleted always run in that order.
     */
    override fun invoke(endBundle: Any?) {
        val bundle = endBundle as EndBundle
        bundle.onPrepared()
        bundle.onUpdated()
        bundle.onCompleted()
    }

    override fun provideObjectInputStream(`in`: InputStream?): ObjectInputStream {
        return com.vungle.ads.internal.util.u37d3_2.䇄(`in`)
    }

    /**
     * An explicit DataSpec key wins when it is set. Otherwise the URI string is the key, so two
     * specs for the same URI without keys map to one cache entry.
     */
    override fun buildCacheKey(endpoint: DataSpec): String {
        val key = endpoint.key
        return key ?: endpoint.uri.toString()
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24. Older devices, or a context without
     * application info, give an empty string instead of a number.
     */
    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
    }

    companion object {
        fun buildWithDefaults(f: f): e {
            return f.b(b.d().h())
        }

        /**
         * Maps 1 to OK and 2 to BAD_CONFIG. Any other code returns the four-letter text "null",
         * not a null reference.
         */
        fun initStatusName(i: Int): String {
            when (i) {
                1 -> return "OK"
                2 -> return "BAD_CONFIG"
            }
            return "null"
        }

        /**
         * Appends s, a, s1 and b in that order. For example, ("w=", 3, ", h=", 4) gives "w=3,
         * h=4".
         */
        fun concatIntPair(s: String, a: Int, s1: String, b: Int): String {
            return StringBuilder(s).append(a).append(s1).append(b).toString()
        }

        fun concatWithInt(s: String, value: Int, s1: String): String {
            return StringBuilder(s).append(value).append(s1).toString()
        }

        /**
         * tag is only null-checked, with methodName as the error text. The message passed on is
         * prefix followed by the exception's string form, or "null" when exception is null.
         */
        fun reportErrorWithPrefix(tag: String, methodName: String, prefix: String, exception: java.lang.Exception?, messageEnd: String) {
            Intrinsics.checkNotNullExpressionValue(tag, methodName)
            d7.a(messageEnd, StringBuilder(prefix).append(exception).toString())
        }

        fun sendAdTag(s: String, baseAppLovinMediationNetwork: c5, tag: String) {
            val adTag = a.l()
            Intrinsics.checkNotNullExpressionValue(adTag, s)
            baseAppLovinMediationNetwork.b(adTag, tag)
        }

        fun appendLongAndString(builder: StringBuilder, i1: Long, s1: String): String {
            return builder.append(i1).append(s1).toString()
        }

        /**
         * Codes 1 through 10 map to the JSON token names in the order listed. Any other code
         * yields the text "null".
         */
        fun tokenName(i: Int): String {
            when (i) {
                1 -> return "BEGIN_ARRAY"
                2 -> return "END_ARRAY"
                3 -> return "BEGIN_OBJECT"
                4 -> return "END_OBJECT"
                5 -> return "NAME"
                6 -> return "STRING"
                7 -> return "NUMBER"
                8 -> return "BOOLEAN"
                9 -> return "NULL"
                10 -> return "END_DOCUMENT"
            }
            return "null"
        }

        fun newStringMap(first: String, second: String): HashMap<String, String> {
            return hashMapOf(first to second)
        }

        /**
         * Builds a one-element iterator holding a DefaultServiceProvider. Any throwable raised
         * while constructing it is rethrown as ServiceConfigurationError, keeping the original as
         * its cause.
         */
        fun loadProviders(): Iterator<ServiceProvider> {
            return try {
                listOf<ServiceProvider>(DefaultServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        fun concatInt(s: String, i: Int): String {
            return StringBuilder(s).append(i.toString()).toString()
        }

        /**
         * Merges the returned products only when the response code is 0, the Play Billing OK code.
         * Any other code leaves PurchaseHelper.purchases untouched.
         */
        fun collectProductDetails(responseCode: BillingResult, productDetails: ArrayList<ProductDetails>) {
            val weeklyProductId = PurchaseHelper.weeklyProductId
            Intrinsics.checkNotNullParameter(responseCode, "billingResult")
            if (responseCode.responseCode == 0) {
                for (productDetail in productDetails) {
                    Intrinsics.checkNotNullExpressionValue(productDetail, "productDetail")
                    val purchased = productDetail.productId
                    Intrinsics.checkNotNullExpressionValue(purchased, "product.productId")
                    val purchases = PurchaseHelper.purchases
                    var isPurchased = false
                    // A linear scan by productId skips any product already in the list. Each new
                    // product is appended before the next one is checked, so an input holding
                    // product P twice adds P only once.
                    for (purchase in purchases) {
                        if (Intrinsics.areEqual(purchase.productId, purchased)) {
                            isPurchased = true
                            break
                        }
                    }
                    if (!isPurchased) {
                        purchases.add(productDetail)
                    }
                }
            }
        }

        /**
         * Maps 1 to 4 to IDLE, QUEUING, QUEUED and RUNNING. Any other value gives "null".
         */
        fun taskStateName(i: Int): String {
            when (i) {
                1 -> return "IDLE"
                2 -> return "QUEUING"
                3 -> return "QUEUED"
                4 -> return "RUNNING"
            }
            return "null"
        }

        /**
         * Returns the lookup result for socketId. impressionSdkVersion serves only as the message
         * if that result is null.
         */
        fun fetchBoolean(apiClass: FlagStore.Lookup, socketId: Int, impressionSdkVersion: String): Boolean {
            val value = apiClass.lookup(socketId)
            Intrinsics.checkNotNullExpressionValue(value, impressionSdkVersion)
            return value
        }

        /**
         * Appends the view, its adapter, its layout manager and its context after a leading space;
         * a null one prints as "null". The passed builder keeps this text after the call.
         */
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
            return builder.toString()
        }
    }
}
