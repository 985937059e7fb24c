package app.ads3

/**
 * The ad config that remote config hands out as JSON (Gson reads it by these names): the sources
 * of each slot, the daily cap and the intervals in seconds.
 */
class AdConfig {
    var open: List<Source>? = null
    var playEnd: List<Source>? = null
    var download: List<Source>? = null
    var nativePlay: List<Source>? = null
    var nativeList: List<Source>? = null
    var totalShowCount = 0
    var sameInterval = 0
    var differentInterval = 0
    var downloadInterval = 0
    var playPointTime = 0
    var mixOpenWait = 0

    /** One source of a slot: the network's ad unit id, its level, the platform and the ad type. */
    class Source(val adId: String, val adLevel: Int, val adSource: String, val adType: String)
}
