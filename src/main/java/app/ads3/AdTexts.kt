package app.ads3

/**
 * What a placement tells the ad logic about where an ad is shown: its title (the placement name
 * in the analytics events) and, for ads in a share or channel, the uid and link id that the
 * revenue report carries.
 */
class AdTexts(var title: String) {
    var subtitle = ""
    var caption = ""
}
