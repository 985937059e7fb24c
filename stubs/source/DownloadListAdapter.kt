// Stand-in for an SDK copy's fallback extractor.
package source

import extractor.Extractor
import player.Format

open class DownloadListAdapter {
    open class Fallback(@JvmField val format: Format) : Extractor
}
