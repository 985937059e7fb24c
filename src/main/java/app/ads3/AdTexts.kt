package app.ads3

/**
 * What a placement tells the ad logic and the play report about where an ad or a play happens: its
 * title (the placement name in the analytics events) and, for a share or channel, the uid, link,
 * channel and file ids that the reports carry.
 */
class AdTexts(var title: String) {
    var uid = ""
    var linkId = ""
    var channelId = ""
    var fileId = ""

    /** The same fields under the names some callers use. */
    var scene by this::title
    var subtitle by this::uid
    var caption by this::linkId
}
