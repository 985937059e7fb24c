/*
 * Runs one of about thirty actions chosen by an integer selector, applying it to the two objects
 * stored at construction. Most selectors only cast both objects and pass them to a static helper
 * or listener, so all the work happens later when an executor or handler calls `run`. Two branches
 * do their own work. Selector 13 reads the text of an `EditText`, matches it against
 * `MetadataRule` patterns and keywords, and merges matches into the `u4387_2` map, keeping up to
 * five values per key. Selector 28 reads an HLS playlist with the given `OkHttpClient`, reports
 * each variant and later its size to the task's `owner`, and checks `cancelled` between steps.
 */
package com.applovin.exoplayer2.b

import android.content.res.Resources
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import audio.AudioEventListener
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.a7
import com.chartboost.sdk.impl.m9
import com.chartboost.sdk.impl.o1
import com.facebook.appevents.u4387_2
import com.facebook.internal.u3b09_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.ads.AdMetaInfo
import com.vungle.ads.u1cf5_2
import com.vungle.ads.u649_2
import concurrent.FutureAdapter
import com.google.android.exoplayer2.decoder.DecoderCounters
import videotask.M3u8DownloadTask as StreamDetector
import detect.VariantComparator
import download.DownloadNotifier
import executor.BackgroundExecutor
import gauges.CpuMetricCollector
import gauges.MemoryMetricCollector
import hierarchy.ViewTreeUtils
import app.hls.HlsPlaylistParser
import app.hls.StreamSource as M3u8Info
import app.hls.VideoParser as StreamUtils
import app.hls.StringPair as StreamVariant
import app.hls.VideoInfo as VideoResult
import app.hls.DetectRequest as VideoSource
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import app.core.u464_2
import media.MediaSourceListener
import metadata.MetadataRule
import metadata.ViewMetadataObserver
import perf.ProcessState
import app.link.FileUtils as ResolutionParser
import timing.Timestamp
import com.google.android.exoplayer2.util.NetworkTypeObserver
import video.VideoEventListener

/**
 * Runnable that performs one of several actions, selected by [㹨], on the two given objects.
 */
class u3e86_2(
    @JvmField val `㹨`: Int,
    @JvmField val `㔮`: Any?,
    @JvmField val `䆝`: Any?,
) : Runnable {

    /**
     * `㹨` alone picks the branch, and each branch casts `㔮` and `䆝` to the types it needs.
     * Nullable casts let null through to the helper. Where a branch casts to a non-null type, a
     * null or wrongly typed object makes the cast throw inside `run`.
     */
    override fun run() {
        val receiver = `㔮`
        val argument = `䆝`
        when (`㹨`) {
            // Selectors 0 through 12 only forward the two objects, in order, to a static helper
            // and add no logic of their own.
            0 -> g.a.`Ⰸ`(receiver as g.a?, argument as com.applovin.exoplayer2.c.e?)
            1 -> com.applovin.exoplayer2.d.g.a.`Ⰸ`(
                receiver as com.applovin.exoplayer2.d.g.a?,
                argument as com.applovin.exoplayer2.d.g?
            )
            2 -> com.applovin.exoplayer2.m.n.a.`ᅬ`(
                receiver as com.applovin.exoplayer2.m.n.a?,
                argument as com.applovin.exoplayer2.m.o?
            )
            3 -> com.applovin.impl.adview.activity.b.a.`ረ`(
                receiver as com.applovin.impl.adview.activity.b.a?,
                argument as String?
            )
            4 -> com.applovin.impl.adview.q.`㟓`(receiver as com.applovin.impl.adview.q?, argument as AppLovinAd?)
            5 -> com.applovin.impl.mediation.d.e.`ረ`(
                receiver as com.applovin.impl.mediation.d.e?,
                argument as MaxErrorImpl?
            )
            6 -> com.applovin.impl.sdk.n.`䇄`(
                receiver as com.applovin.impl.sdk.n?,
                argument as AppLovinSdk.SdkInitializationListener?
            )
            7 -> com.applovin.impl.sdk.n.`ϥ`(receiver as com.applovin.impl.sdk.n?, argument as String?)
            8 -> com.applovin.impl.sdk.utils.m.`ᗞ`(
                receiver as AppLovinAdVideoPlaybackListener?,
                argument as AppLovinAd?
            )
            9 -> AppLovinAdapterAdViewListener.`䇄`(receiver as AppLovinAdapterAdViewListener?, argument as AppLovinAd?)
            10 -> a7.c(receiver as InterstitialCallback?, argument as Interstitial?)
            11 -> m9.b(receiver as RewardedCallback?, argument as Rewarded?)
            12 -> o1.d(receiver as BannerCallback?, argument as Banner?)
            // Selector 13 does nothing unless the receiver is an `EditText`. The field's text is
            // trimmed and lowercased, then checked against every metadata rule, and any accepted
            // values are merged into the shared user-data map.
            13 -> (receiver as View).apply view@{
                val observer = argument as ViewMetadataObserver
                if (this is EditText) {
                    val element = this.text.toString().trim().lowercase(Locale.getDefault())
                    // Blank text, text over 100 characters and text already in `processedTexts`
                    // are skipped, so each distinct value is handled at most once per observer.
                    // The value is added to the set before matching, so it counts as seen even if
                    // no rule matches it.
                    if (element.isNotEmpty() && !observer.processedTexts.contains(element) && element.length <= 100) {
                        observer.processedTexts.add(element)
                        val autofillByComponent = HashMap<String, String>()
                        val views = ArrayList<String>()
                        // The field's own keywords come from its view text, its tag, its content
                        // description and the entry part of its resource name.
                        views.add(ViewTreeUtils.getText(this))
                        this.tag?.let {
                            views.add(it.toString())
                        }
                        this.contentDescription?.let {
                            views.add(it.toString())
                        }
                        try {
                            // `getResourceName` throws `Resources.NotFoundException` for ids
                            // without a resource entry, and the catch below turns that into "no
                            // name keyword".
                            if (this.id != View.NO_ID) {
                                this.resources.getResourceName(this.id).also {
                                    // A name of the form "package:id/entry" splits into two parts,
                                    // and only the part after the slash is kept. Names that do not
                                    // split into exactly two parts add nothing.
                                    Regex("/").split(it).toTypedArray().also { splitStringByDiv ->
                                        if (splitStringByDiv.size == 2) {
                                            views.add(splitStringByDiv[1])
                                        }
                                    }
                                }
                            }
                        } catch (e: Resources.NotFoundException) {
                            // the view has no resource name
                        }
                        val nonEmptyKeywords = ArrayList<String>()
                        for (viewKeywords in views) {
                            // Empty strings and strings over 100 characters are dropped, and the
                            // rest are lowercased before matching.
                            if (viewKeywords.isNotEmpty() && viewKeywords.length <= 100) {
                                nonEmptyKeywords.add(viewKeywords.lowercase(Locale.getDefault()))
                            }
                        }
                        // keywords of the sibling views, collected only when first needed
                        var siblingKeywords: ArrayList<String>? = null
                        // The loop runs over a `HashSet` copy of the rules, so changes made to
                        // `MetadataRule.rules` during the loop are not seen, and the order of the
                        // rules is not fixed.
                        for (rule in HashSet(MetadataRule.rules)) {
                            val key = rule.name
                            val valueMask = rule.valueRule
                            // For key "r2" every character other than a digit or a dot is removed
                            // before the pattern check. For example, "1.5 m" becomes "1.5". Every
                            // other key uses the text as typed.
                            val input =
                                if ("r2" == key) Pattern.compile("[^\\d.]")
                                    .matcher(element)
                                    .replaceAll("") else element
                            // An empty `valueRule` accepts any input. Otherwise the pattern must
                            // match the whole input, because `matches()` is used, and a partial
                            // match does not count.
                            if (valueMask.isNotEmpty() && !Pattern.compile(valueMask)
                                    .matcher(input).matches()
                            ) {
                                continue
                            }
                            // The field's own keywords are tried first. A match records the value
                            // and skips the more costly sibling lookup.
                            if (u464_2.`ᒭ`(nonEmptyKeywords, ArrayList(rule.keywords))) {
                                ViewMetadataObserver.UserDataWriter.putUserData(autofillByComponent, key, input)
                                continue
                            }
                            // Sibling keywords are built at most once per call, and only when some
                            // rule gets this far, then reused for every later rule. Only siblings
                            // in a `ViewGroup` parent are used, not the view itself. With no such
                            // parent the list stays empty, so nothing matches.
                            if (siblingKeywords == null) {
                                val siblings = ArrayList<String>()
                                (this.parent as? ViewGroup)?.let { v ->
                                    ViewTreeUtils.getChildren(v)
                                        .filter { p ->
                                            this !== p
                                        }.forEach {
                                            siblings.addAll(u464_2.`ᇚ`(it))
                                        }
                                }
                                siblingKeywords = siblings
                            }
                            if (u464_2.`ᒭ`(siblingKeywords, ArrayList(rule.keywords))) {
                                ViewMetadataObserver.UserDataWriter.putUserData(autofillByComponent, key, input)
                            }
                        }
                        // If the flag in `u4387_2.`㾉`` is not set, `u4387_2.`䇄`.`䇄`()` is called
                        // before the shared map `u4387_2.`Ⰸ`` is read.
                        if (!u4387_2.`㾉`.get()) {
                            u4387_2.`䇄`.`䇄`()
                        }
                        val userData = u4387_2.`Ⰸ`
                        for ((key2, value) in autofillByComponent.entries) {
                            // Values are trimmed and lowercased again before the checks for each
                            // key.
                            var value2 = value.trim { it <= ' ' }.lowercase(Locale.getDefault())
                            if ("em" == key2) {
                                // An email value that fails `Patterns.EMAIL_ADDRESS` is logged and
                                // emptied. The entry is not dropped, so the empty string still
                                // goes through the merge below.
                                if (!Patterns.EMAIL_ADDRESS.matcher(value2).matches()) {
                                    Log.e(
                                        u4387_2.`ረ`,
                                        "Setting email failure: this is not a valid email address"
                                    )
                                    value2 = ""
                                }
                            } else if ("ph" == key2) {
                                // Phone values keep digits only. For example, "+1 (555) 010-2030"
                                // becomes "15550102030".
                                value2 = Pattern.compile("[^0-9]")
                                    .matcher(value2)
                                    .replaceAll("")
                            } else if ("ge" == key2) {
                                // Only the first character of a gender value is kept. For example,
                                // "female" becomes "f". Any first letter other than "f" or "m" is
                                // logged and emptied.
                                value2 = if (value2.isNotEmpty()) value2.substring(0, 1) else ""
                                if ("f" != value2 && "m" != value2) {
                                    Log.e(
                                        u4387_2.`ረ`,
                                        "Setting gender failure: the supported value for gender is f or m"
                                    )
                                    value2 = ""
                                }
                            }
                            // The value goes into the map as returned by `u3b09_2.`㦨``, not as
                            // typed.
                            val k = u3b09_2.`㦨`(value2)
                            if (userData.containsKey(key2)) {
                                val originalValue = userData[key2]
                                val originalValues = originalValue
                                    ?.let { Regex(",").split(it).toTypedArray() }
                                    ?: emptyArray()
                                val values: MutableSet<String> = mutableSetOf(*originalValues)
                                if (values.contains(k)) {
                                    return@view
                                }
                                val newVal = StringBuilder()
                                // `originalValues` is empty only when the stored value is null,
                                // because splitting any string, even an empty one, gives at least
                                // one element.
                                if (originalValues.isEmpty()) {
                                    newVal.append(k)
                                } else {
                                    // Each key keeps a comma-separated list of at most five
                                    // values, and the oldest is dropped first. For example,
                                    // "a,b,c,d,e" plus k becomes "b,c,d,e,k", while "a,b" plus k
                                    // becomes "a,b,k".
                                    if (originalValues.size >= 5) {
                                        var i = 1
                                        while (i < 5) {
                                            newVal.append(originalValues[i]).append(",")
                                            i++
                                        }
                                        newVal.append(k)
                                        values.remove(originalValues[0])
                                    } else {
                                        newVal.append(originalValue).append(",").append(k)
                                    }
                                }
                                userData[key2] = newVal.toString()
                            } else {
                                userData[key2] = k
                            }
                        }
                        // The whole map is serialized with `u3b09_2.`ൕ`` and handed to
                        // `BackgroundExecutor` as a `u1fc7_2` task with selector 9 and the given
                        // key string, so nothing is written on the current thread.
                        val userDataString: String = u3b09_2.`ൕ`(userData)
                        BackgroundExecutor.getExecutor().execute(
                            u1fc7_2(
                                9,
                                "com.facebook.appevents.UserDataStore.internalUserData",
                                userDataString
                            )
                        )
                    }
                }
            }

            14 -> (receiver as VideoEventListener.EventDispatcher).apply {
                // Passes the decoder counters to the dispatcher's own listener without changing
                // them.
                listener.onEvent(argument as DecoderCounters?)
            }

            15 -> (receiver as MediaSourceListener.EventDispatcher).apply {
                (argument as MediaSourceListener).onEvent(this.windowIndex, this.mediaPeriodId)
            }

            16 -> (receiver as DownloadNotifier.DownloadManagerHolder).apply {
                (argument as DownloadNotifier).notifyDownloads(
                    this.downloadManager.currentDownloads
                )
            }

            17 -> {
                android.support.v4.media.u1fc7_2.`ὁ`(receiver)
                throw NullPointerException()
            }

            18 -> (receiver as NetworkTypeObserver).apply {
                (argument as NetworkTypeObserver.Listener).onNetworkTypeChanged(getNetworkType())
            }

            19 -> (receiver as AudioEventListener.EventDispatcher).apply {
                // Passes the string to the dispatcher's listener, which may be null.
                listener.onEvent(argument as String?)
            }

            20 -> {
                // Runs the task and completes the completer with null on success. If the task
                // throws an `Exception`, the completer gets that exception instead, so the
                // exception never escapes `run`.
                val task = (receiver as Runnable)
                (argument as FutureAdapter.Completer).let {
                    try {
                        task.run()
                        it.set(null)
                    } catch (e: Exception) {
                        it.setException(e)
                    }
                }
            }

            21 -> {
                // The builder is built only when this task runs, so anything set on it before then
                // is part of the metric. The metric is then passed with
                // `ProcessState.FOREGROUND_BACKGROUND` to the trace's `㔮` member.
                val trace = receiver as AppStartTrace
                (argument as TraceMetric.Builder).let { builder ->
                    trace.`㔮`.`ϥ`(
                        builder.build(),
                        ProcessState.FOREGROUND_BACKGROUND
                    )
                }
            }

            22 -> (receiver as CpuMetricCollector).apply {
                // A reading is taken for the given timestamp and added to `cpuMetricReadings` only
                // when it is not null.
                readCpuMetric(argument as Timestamp)
                    ?.also { cpuReading -> this.cpuMetricReadings.add(cpuReading) }
            }

            23 -> (receiver as MemoryMetricCollector).apply {
                // Works the same way as the CPU branch: a null memory reading is discarded and
                // anything else goes into `memoryMetricReadings`.
                readMemoryMetric(argument as Timestamp)
                    ?.also { memoryReading -> this.memoryMetricReadings.add(memoryReading) }
            }

            // Selectors 24 through 27 forward their nullable arguments to static helpers, the same
            // way as selectors 0 through 12.
            24 -> com.inmobi.ads.controllers.a.k.b(
                receiver as com.inmobi.ads.controllers.a?,
                argument as WeakReference<*>?
            )
            25 -> com.inmobi.ads.controllers.c.`ࡉ`(receiver as com.inmobi.ads.controllers.c?, argument as AdMetaInfo?)
            26 -> com.inmobi.ads.controllers.e.`ϥ`(
                receiver as com.inmobi.ads.controllers.e?,
                argument as com.inmobi.ads.banner.a?
            )
            27 -> com.inmobi.ads.controllers.e.`ረ`(receiver as com.inmobi.ads.controllers.e?, argument as String?)
            28 -> (receiver as StreamDetector).apply {
                // The OkHttp client is used for every playlist and size request in this branch.
                val okClient = argument as OkHttpClient
                // When already cancelled, nothing runs and status is left as it was.
                if (!cancelled) {
                    val videoSource = request
                    val m3u8Url = videoSource.videoUrl
                    val headers = videoSource.headers
                    // `return@detect` leaves only this block, so `status` is still set to false
                    // below after a cancellation partway through.
                    kotlin.run detect@{
                        // URLs that contain this host string are read as a master playlist with a
                        // progressive URI for each variant. Every other URL goes to the general
                        // parser in the else branch.
                        if (m3u8Url.contains("dailymotion.com")) {
                            val videoInfoList = ArrayList<StreamVariant>()
                            val m3u8UrlContent = HlsPlaylistParser.fetchPlaylist(
                                m3u8Url,
                                headers,
                                okClient
                            )
                            // The body must start with "#". An empty or non-playlist response
                            // leaves the list empty and leads to the failure callback.
                            if (m3u8UrlContent.isNotEmpty() && m3u8UrlContent.startsWith("#")) {
                                Regex("\n").split(m3u8UrlContent).forEach { line ->
                                    if (line.startsWith("#EXT-X-STREAM-INF")) {
                                        val resolution =
                                            HlsPlaylistParser.getAttribute(line, "RESOLUTION")
                                        // A variant whose resolution is already in the list is
                                        // skipped. Variants with an empty resolution are never
                                        // treated as duplicates.
                                        val isDuplicate = if (resolution.isNotEmpty()) videoInfoList.find {
                                            it.key == resolution
                                        } != null else false
                                        if (!isDuplicate) {
                                            var urlStr =
                                                HlsPlaylistParser.getAttribute(line, "PROGRESSIVE-URI")
                                            // Removes one surrounding double quote at either end.
                                            // For example, "\"v/720.mp4\"" becomes v/720.mp4.
                                            val startQuote = urlStr.startsWith("\"")
                                            val endQuote = urlStr.endsWith("\"")
                                            val endIdx =
                                                urlStr.length - (if (endQuote) 1 else 0)
                                            if (startQuote || endIdx != urlStr.length) {
                                                urlStr = urlStr.substring(
                                                    if (startQuote) 1 else 0,
                                                    endIdx
                                                )
                                            }
                                            if (urlStr.isNotEmpty()) {
                                                // A URI that does not start with "http" is resolved
                                                // against the playlist URL, with the standard
                                                // `java.net.URL` rules for relative paths.
                                                if (!urlStr.startsWith("http")) urlStr =
                                                    URL(
                                                        URL(m3u8Url),
                                                        urlStr
                                                    ).toString()
                                                videoInfoList.add(
                                                    StreamVariant(
                                                        resolution,
                                                        urlStr
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            if (videoInfoList.isNotEmpty()) {
                                // Variants are put in the order given by `VariantComparator`,
                                // built with this task, before any are reported.
                                val sortedInfoList = videoInfoList.sortedWith(VariantComparator(this))
                                val title = videoSource.name
                                // Every result from one playlist gets the same referer, which is
                                // the decimal `hashCode` of the playlist URL string.
                                val prefix = m3u8Url.hashCode().toString()
                                val searchResults = ArrayList<VideoResult>()
                                for (info in sortedInfoList) {
                                    val numbers =
                                        ResolutionParser.parseResolution(info.key)
                                    // When both parsed numbers are positive, the result is built
                                    // directly with a duration of 0. Otherwise
                                    // `StreamUtils.parseVideo` builds it from a new request that
                                    // points at the variant URI.
                                    val searchResult = if (numbers[0] > 0 && numbers[1] > 0) {
                                        VideoResult(
                                            videoSource.name,
                                            videoSource.pageUrl,
                                            info.value!!,
                                            info.value!!,
                                            "mp4",
                                            numbers[0],
                                            numbers[1],
                                            0L
                                        )
                                    } else {
                                        StreamUtils.parseVideo(
                                            VideoSource(
                                                title,
                                                videoSource.pageUrl,
                                                info.value!!,
                                                "mp4",
                                                videoSource.headers
                                            )
                                        )
                                    }
                                    searchResult.referer = prefix
                                    // Cancellation is checked before each report. Results already
                                    // sent to `owner` stay reported, and no sizes are fetched for
                                    // them.
                                    if (cancelled) return@detect
                                    owner?.onFindVideo(searchResult)
                                    searchResults.add(searchResult)
                                }
                                // Sizes are fetched in a second pass, after every variant has been
                                // reported. A length of 0 is not reported, and cancellation stops
                                // this pass.
                                for (result in searchResults) {
                                    val fileSize = StreamUtils.fetchContentLength(
                                        result.videoUrl,
                                        headers,
                                        okClient
                                    )
                                    if (fileSize != 0L) {
                                        result.downloadedBytes = fileSize
                                        if (cancelled) break
                                        owner?.onFindVideoSize(result)
                                    }
                                }
                            } else {
                                // The failure is logged only when the flag `u37d3_2.`ᓕ`` is set.
                                // The failure callback runs either way.
                                if (com.facebook.internal.u37d3_2.`ᓕ`) Log.e(
                                    "network_disk",
                                    "find dailymotion 解析m3u8 描述文件失败"
                                )
                                owner?.onFindVideoFailed(videoSource)
                            }
                        } else {
                            val sourceInfo = ArrayList<M3u8Info>()
                            val m3u8Urltemp: ArrayList<String> = ArrayList<String>()
                            // The root entry starts with an empty title and an empty list, and
                            // `HlsPlaylistParser.parse` fills `sourceInfo` with one entry for each
                            // variant it finds.
                            val qualityVideoSource = M3u8Info(
                                "", m3u8Url,
                                m3u8Urltemp
                            )
                            HlsPlaylistParser.parse(
                                m3u8Url,
                                headers,
                                okClient,
                                qualityVideoSource,
                                sourceInfo
                            )
                            // If the parser added no entries, the root entry itself is checked,
                            // which covers a media playlist with no variants.
                            if (sourceInfo.isEmpty()) sourceInfo.add(qualityVideoSource)
                            // A task cancelled during parsing makes no callback at all, not even
                            // the failure callback.
                            if (!cancelled) {
                                // Entries with no segments and no `extraInfo` are dropped. If none
                                // remain, the failure callback runs.
                                val sources = sourceInfo.filter { videoInfo ->
                                    videoInfo.qualities!!.size > 0 || videoInfo.extraInfo
                                        .isNotEmpty()
                                }
                                if (sources.isNotEmpty()) {
                                    val searchResults = ArrayList<VideoResult>()
                                    val prefix = m3u8Url.hashCode().toString()
                                    for (info in sources) {
                                        val tsArray = info.qualities!!
                                        if (info.extraInfo.isEmpty() && tsArray.isEmpty()) {
                                            continue
                                        }

                                        // A non-empty `extraInfo` is used as both the stream URL
                                        // and the probe URL. Otherwise the first segment is the
                                        // probe URL and `info.streamUrl` is the stream URL.
                                        val video = if (info.extraInfo
                                                .isNotEmpty()
                                        ) info.extraInfo else tsArray[0]
                                        val streamUrl = if (info.extraInfo
                                                .isNotEmpty()
                                        ) info.extraInfo else info.streamUrl
                                        val numbers =
                                            ResolutionParser.parseResolution(info.title)
                                        val searchResult = if (numbers[0] > 0 && numbers[1] > 0) {
                                            VideoResult(
                                                videoSource.name,
                                                videoSource.pageUrl,
                                                streamUrl,
                                                video,
                                                videoSource.format,
                                                numbers[0],
                                                numbers[1],
                                                info.timestamp
                                            )
                                        } else {
                                            // When the title gives no usable size, `parseVideo`
                                            // probes the chosen URL. The stream URL and the
                                            // duration from the playlist then replace the values
                                            // it returned.
                                            val searchResult2 = StreamUtils.parseVideo(
                                                VideoSource(
                                                    videoSource.name,
                                                    videoSource.pageUrl,
                                                    video,
                                                    videoSource.format,
                                                    videoSource.headers
                                                )
                                            )
                                            searchResult2.videoUrl = streamUrl
                                            searchResult2.durationMs = info.timestamp
                                            searchResult2
                                        }
                                        if (cancelled) return@detect
                                        // A result with width 0 is given 1080 by 720 before it is
                                        // reported.
                                        if (searchResult.width == 0) {
                                            searchResult.width = 1080
                                            searchResult.height = 720
                                        }
                                        searchResult.referer = prefix
                                        // A single `extraInfo` URL counts as one segment.
                                        // Otherwise the count is the number of segments in the
                                        // playlist, and it is used to scale the size below.
                                        searchResult.segmentCount =
                                            if (info.extraInfo.isEmpty()) tsArray.size else 1
                                        owner?.onFindVideo(searchResult)
                                        searchResults.add(searchResult)
                                    }
                                    if (searchResults.isEmpty()) {
                                        owner?.onFindVideoFailed(videoSource)
                                    } else {
                                        for (result in searchResults) {
                                            val fileSize = StreamUtils.fetchContentLength(
                                                result.thumbUrl,
                                                headers,
                                                okClient
                                            )
                                            if (fileSize != 0L) {
                                                // The total size is the content length of `thumbUrl`
                                                // times the segment count. For example, 2,000,000
                                                // bytes × 150 segments = 300,000,000 bytes.
                                                result.downloadedBytes = fileSize * result.segmentCount
                                                if (cancelled) break
                                                owner?.onFindVideoSize(result)
                                            }
                                        }
                                    }
                                } else {
                                    if (com.facebook.internal.u37d3_2.`ᓕ`) Log.e(
                                        "network_disk",
                                        "find 解析m3u8 描述文件失败"
                                    )
                                    owner?.onFindVideoFailed(videoSource)
                                }
                            }
                        }
                    }

                    // Runs after every path through the detect block unless the task was already
                    // cancelled on entry, so `status` becomes false after both success and
                    // failure.
                    status = false
                }
            }

            else -> u649_2.`ϥ`(receiver as u649_2?, argument as u1cf5_2?)
        }
    }
}
