/*
 * Holds a stream URL, optional title and qualities, timestamp and extra text.
 */
package app.hls

class StreamSource(val title: String?, val streamUrl: String, val qualities: ArrayList<String>?) {
    var timestamp: Long = 0
    var extraInfo: String = ""
}
