// Stand-in for an SDK copy's subtitle extractor.
package subtitle

import extractor.Extractor
import player.Format

open class ExtractorAdapter(@JvmField val decoder: Any?, @JvmField val format: Format) : Extractor
