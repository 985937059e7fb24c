// Stand-in for an SDK-internal codec description.
package codec

import mediaplayer.TrackFormat

open class CodecInfo {
    open fun isFormatSupported(format: TrackFormat?): Boolean = false
}
