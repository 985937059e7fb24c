package app.player.playlist

/**
 * Mutable holder of a media entry's text fields, each defaulting to an empty string.
 */
class MediaInfo {
    var title = ""
    var artist = ""
    var cover = ""
    var url = ""
    var extra = ""
    var author = ""
}
