package app.ads.info

/**
 * Where a loaded ad came from, for the revenue report: the platform and ad unit it was requested
 * from, the network that filled it, its format and the SDK version.
 */
class AdInfo(val network: String, val adUnit: String) {
    var source = ""
    var format = ""
    var version: String? = null

    // The adapters name the filling network and the format in their own words.
    var adSource: String get() = source; set(value) { source = value }
    var networkName: String get() = source; set(value) { source = value }
    var sourceName: String get() = source; set(value) { source = value }
    var type: String get() = format; set(value) { format = value }
    var adType: String get() = format; set(value) { format = value }
}
